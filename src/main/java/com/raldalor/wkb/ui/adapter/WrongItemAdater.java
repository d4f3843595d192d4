/*
 * Fills a wrong-answer row in the shared work_item layout with the unit order, the unit name and
 * the question number.
 */
package com.raldalor.wkb.ui.adapter;

import android.content.Context;

import com.raldalor.wkb.R;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.ui.adapter.base.BaseAdapter;
import com.raldalor.wkb.ui.adapter.base.ViewHolder;

import java.util.List;

public class WrongItemAdater extends BaseAdapter<WorkPorEData> {

    public WrongItemAdater(Context context, List<WorkPorEData> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.work_item;
    }

    @Override
    protected void convert(ViewHolder holder, WorkPorEData data) {
        holder.setText(R.id.unit_name,"单元"+data.getBook_unit_order()+"："+data.getBook_unit_name());
        holder.setText(R.id.unit_question,"题号："+data.getBook_unit_question());
        // Blanked on every bind, so the layout's status slot stays empty in this list, reused rows
        // included.
        holder.setText(R.id.status_text, "");
    }
}
