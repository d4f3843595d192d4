package com.raldalor.wkb.ui.weiget.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * An alert dialog with a title, a content text and a confirm button, in one of the types below:
 * error, success and warning show a coloured mark above the title, progress shows a spinner and
 * no button. The texts and the type can be changed while it is shown. Its views are built in
 * code.
 */
public class SweetAlertDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    private TextView markView;
    private ProgressBar progressBar;
    private TextView titleView;
    private TextView contentView;
    private Button confirmButton;
    private OnSweetClickListener confirmListener;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // This must come before setContentView, which buildViews calls. The window feature cannot
        // be requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildViews(context);
        // This needs the views, so it comes after buildViews.
        changeAlertType(alertType);
    }

    private void buildViews(Context context) {
        // The sizes are given in dp and turned into pixels for the screen density.
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth(dp(context, 260));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        // View.setBackground needs API 16 or later.
        root.setBackground(bg);

        markView = new TextView(context);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        markView.setTypeface(Typeface.DEFAULT_BOLD);
        markView.setGravity(Gravity.CENTER);
        root.addView(markView, wrap());

        progressBar = new ProgressBar(context);
        root.addView(progressBar, wrap());

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTextColor(Color.parseColor("#575757"));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, dp(context, 10), 0, 0);
        root.addView(titleView, wrap());

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.parseColor("#797979"));
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, dp(context, 10), 0, 0);
        // Content stays hidden until setContentText gives non-empty text. The title starts visible
        // but empty.
        contentView.setVisibility(View.GONE);
        root.addView(contentView, wrap());

        confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setTextColor(Color.WHITE);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(Color.parseColor("#AEDEF4"));
        btnBg.setCornerRadius(dp(context, 4));
        confirmButton.setBackground(btnBg);
        LinearLayout.LayoutParams btnLp = wrap();
        btnLp.topMargin = dp(context, 16);
        root.addView(confirmButton, btnLp);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, closing the dialog is left to the listener.
                if (confirmListener != null) {
                    confirmListener.onClick(SweetAlertDialog.this);
                } else {
                    dismiss();
                }
            }
        });

        setContentView(root);
        // The window background is transparent, so only the rounded white panel shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private static int dp(Context context, int dp) {
        // The cast truncates. For example, 20 dp is 30 px at density 1.5, and 26.6 becomes 26 at
        // density 1.33.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        // Null or empty text hides the title, so it takes no space.
        titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentView.setText(text);
        contentView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    /**
     * Called when confirm is pressed; without a listener confirm just closes the dialog.
     */
    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    /**
     * Shows the dialog as the given type (NORMAL_TYPE, ERROR_TYPE, SUCCESS_TYPE, WARNING_TYPE,
     * PROGRESS_TYPE).
     */
    public void changeAlertType(int alertType) {
        // A progress dialog has no button, so confirm cannot close it.
        progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        // The mark is shown first, then hidden by the default branch for NORMAL_TYPE,
        // PROGRESS_TYPE and any other value.
        markView.setVisibility(View.VISIBLE);
        switch (alertType) {
            case ERROR_TYPE:
                markView.setText("✕");
                markView.setTextColor(Color.parseColor("#F27474"));
                break;
            case SUCCESS_TYPE:
                markView.setText("✓");
                markView.setTextColor(Color.parseColor("#A5DC86"));
                break;
            case WARNING_TYPE:
                markView.setText("!");
                markView.setTextColor(Color.parseColor("#F8BB86"));
                break;
            default:
                markView.setVisibility(View.GONE);
                break;
        }
    }
}
