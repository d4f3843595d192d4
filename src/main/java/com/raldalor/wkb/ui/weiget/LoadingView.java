/*
 * Custom layout that shows one of four connection states: searching, linking, success or failure.
 * The two-argument constructor inflates the layout, looks up the outer ring, the centre image and
 * the success and failure marks, and attaches an endless rotation to the ring. play then sets
 * which of these views are visible and, for the two in-progress states, which image the centre
 * shows.
 */
package com.raldalor.wkb.ui.weiget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raldalor.wkb.R;

/**
 * Status indicator with a rotating outer ring; only the two-argument constructor inflates the
 * layout, so the other constructors leave the image fields null and play would throw.
 */
public class LoadingView extends RelativeLayout {
    private ImageView outher_ring;//外环
    private ImageView in_img;//中间图片
    private ImageView fail;//失败X
    private ImageView suceess;//成功对号


    /**
     * 枚举  自定义View的四种状态 正在搜索 正在连接 连接成功 连接失败
     */
    public enum UIStatus {
        SEARCH(0), LINKING(1), SUCCESS(2), FAIL(3);

        private int value = 0;

        private UIStatus(int value) {
            this.value = value;
        }

    }

    /**
     * Rotation shared by the ring for the view's whole life; it is built once in the inflating
     * constructor.
     */
    Animation outherRingAnim;/** 外环 动画 **/

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root adds the layout's children directly to this
        // RelativeLayout, which is what lets findViewById below find them.
        inflater.inflate(R.layout.view_linking, this);
        outher_ring = (ImageView) findViewById(R.id.outher_ring);//外环
        in_img = (ImageView) findViewById(R.id.in_img);
        fail = (ImageView) findViewById(R.id.fail);
        suceess = (ImageView) findViewById(R.id.suceess);

        // Pivots at half the view's own width and height, so the ring turns about its centre; with
        // the settings below it makes one full turn every 2000 ms at constant speed, repeating
        // without end.
        outherRingAnim = new RotateAnimation(0f, +360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        outherRingAnim.setRepeatCount(RotateAnimation.INFINITE);
        outherRingAnim.setDuration(2000);
        LinearInterpolator lin = new LinearInterpolator();
        outherRingAnim.setInterpolator(lin);
        outher_ring.setAnimation(outherRingAnim);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each branch sets all four views' visibility, so the result never depends on the previous
     * state.
     */
    public void play(UIStatus uiStatus) {
        switch (uiStatus) {
            case SEARCH://正在搜索
            {
                in_img.setBackgroundResource(R.mipmap.bluelink_search_mid);

                fail.setVisibility(GONE);
                suceess.setVisibility(GONE);
                in_img.setVisibility(VISIBLE);
                outher_ring.setVisibility(VISIBLE);
            }
            break;
            case LINKING://正在连接
            {
                // R.drawable.linking must be an animation-list drawable, otherwise the cast on the
                // next line throws ClassCastException.
                in_img.setBackgroundResource(R.drawable.linking);

                AnimationDrawable animationDrawable = (AnimationDrawable) in_img.getBackground();
                animationDrawable.start();
                fail.setVisibility(GONE);
                suceess.setVisibility(GONE);
                in_img.setVisibility(VISIBLE);
                outher_ring.setVisibility(VISIBLE);
            }
            break;
            case SUCCESS://连接成功
            {
                // Success and failure hide both the ring and the centre image, leaving only the
                // matching mark shown.
                fail.setVisibility(GONE);
                suceess.setVisibility(VISIBLE);
                in_img.setVisibility(GONE);
                outher_ring.setVisibility(GONE);
            }
            break;
            case FAIL://连接失败
            {
                fail.setVisibility(VISIBLE);
                suceess.setVisibility(GONE);
                in_img.setVisibility(GONE);
                outher_ring.setVisibility(GONE);
            }
            break;
        }

    }
}
