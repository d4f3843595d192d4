/*
 * Fills a work-list row for a unit: a unit title, up to max_timu question numbers, and a
 * submission status chosen by the entry's type string.
 */
package com.raldalor.wkb.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.HomeItemData;
import com.raldalor.wkb.ui.adapter.base.BaseAdapter;
import com.raldalor.wkb.ui.adapter.base.ViewHolder;

import java.util.List;

public class WorkItemAdater extends BaseAdapter<HomeItemData> {
    private int max_timu = 3;

    public WorkItemAdater(Context context, List<HomeItemData> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.work_item;
    }

    @Override
    protected void convert(ViewHolder holder, HomeItemData data) {
        // Unit order 0 shows the name alone, without the 第N单元 prefix.
        if (data.getUnit_order() != 0) {
            holder.setText(R.id.unit_name, "第" + data.getUnit_order() + "单元: " + data.getUnit_name());
        } else {
            holder.setText(R.id.unit_name, data.getUnit_name());
        }
        String str = "";
        for (int i = 0; i < data.getQuestionNo().length; i++) {
            if (i < max_timu) {
                // Every shown number gets a trailing 、 that the substring below cuts:
                // ["1","2","3","4"] gives 1、2、3、, then 1、2、3, then 第1、2、3等题.
                str += data.getQuestionNo()[i] + "、";
            }
        }
        // Needs at least one question number: for an empty array str stays empty and substring(0,
        // -1) throws StringIndexOutOfBoundsException.
        str = str.substring(0, str.length() - 1);

        if (data.getQuestionNo().length <= max_timu) {
            str = "第" + str + "题";
        } else {
            str = "第" + str + "等题";
        }

        holder.setText(R.id.unit_question, str);
        TextView text = (TextView) holder.getView(R.id.status_text);
        // A reused row gets the layout's colour back before the not-submitted colour may be set.
        text.setTextColor(WorkBoxApplication.getContext().
                getResources().
                getColorStateList(R.color.colorGray));
        // getType() must be non-null; do_work reads 已提交 (submitted) and gq_work 已过期 (expired),
        // both in grey, and any other type 未提交 (not submitted) in colorPrimary.
        if(data.getType().equals("do_work")) {
            text.setText("已提交");
        }else if(data.getType().equals("gq_work")){
            text.setText("已过期");
        }else{
            ColorStateList color = WorkBoxApplication.getContext().
                    getResources().
                    getColorStateList(R.color.colorPrimary);
            text.setTextColor(color);
            text.setText("未提交");
        }
    }

}
