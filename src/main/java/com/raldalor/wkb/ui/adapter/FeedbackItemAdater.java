/*
 * Fills a feedback row with a reviewed work entry's unit, question number, review status and a
 * mark icon. The status reads 已批阅 (reviewed) in the default grey unless statusSUp is 0 or
 * rightOrwrong is 2; in those cases it reads 需再次提交 (submit again) in the work_item_view2 colour.
 */
package com.raldalor.wkb.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.WorkPorEData;
import com.raldalor.wkb.ui.adapter.base.BaseAdapter;
import com.raldalor.wkb.ui.adapter.base.ViewHolder;

import java.util.List;

public class FeedbackItemAdater extends BaseAdapter<WorkPorEData> {

    public FeedbackItemAdater(Context context, List<WorkPorEData> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.work_item;
    }

    @Override
    protected void convert(ViewHolder holder, WorkPorEData data) {
        holder.setText(R.id.unit_name, "单元" + data.getBook_unit_order() + "：" + data.getBook_unit_name());
        holder.setText(R.id.unit_question, "题号：" + data.getBook_unit_question());
        TextView text = (TextView) holder.getView(R.id.status_text);
        // A reused row gets the layout's colour back before a status below may change it.
        text.setTextColor(WorkBoxApplication.getContext().
                getResources().
                getColorStateList(R.color.colorGray));
        if (data.getStatusSUp() == 0) {
            ColorStateList color = WorkBoxApplication.getContext().
                    getResources().
                    getColorStateList(R.color.work_item_view2);
            text.setTextColor(color);
            text.setText("需再次提交");
        } else {
            text.setText("已批阅");
            // A rightOrwrong of 2 overrides the reviewed text set just above, so these rows also
            // ask for another submission.
            if (data.getRightOrwrong() == 2) {
                ColorStateList color = WorkBoxApplication.getContext().
                        getResources().
                        getColorStateList(R.color.work_item_view2);
                text.setTextColor(color);
                text.setText("需再次提交");
            }
        }
        ImageView imageView = (ImageView) holder.getView(R.id.t_img);

        // Any rightOrwrong other than 1 or 2, including 0, shows the error icon.
        if (data.getRightOrwrong() == 1) {
            imageView.setImageResource(R.mipmap.right);
        } else if (data.getRightOrwrong() == 2) {
            imageView.setImageResource(R.mipmap.banright);
        } else {
            imageView.setImageResource(R.mipmap.error);
        }
        // Set on every bind so the icon shows whatever visibility the layout or an earlier bind
        // left.
        imageView.setVisibility(View.VISIBLE);
    }
}
