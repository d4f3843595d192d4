/*
 * Supplies the pages of a flip view, each a zoomable TouchImageView showing one Item's bitmap,
 * with items keyed by address. Items are appended by initFirstItem or addItem, and getView fills
 * in an item's bitmap the first time it is shown: from a PNG saved under the student's phone and
 * the address, from the background URL through Glide, or as a blank screen-sized bitmap. Once set,
 * item.bitmap is reused on later binds, and the item also keeps the view it was last shown in, so
 * callers of getItems can reach both.
 */
package com.raldalor.wkb.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.raldalor.wkb.R;
import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.ui.weiget.TouchImageView;
import com.raldalor.wkb.utils.ImageUtil;
import com.raldalor.wkb.utils.pen.PenBgCanvas;

import java.util.ArrayList;
import java.util.List;

public class DrawFlipAdapter extends BaseAdapter {


    private List<Item> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Screen size taken at construction, used for every blank page, including the placeholder
     * shown while a background downloads.
     */
    private int default_width;
    private int default_height;

    public DrawFlipAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        Display dis = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE
        )).getDefaultDisplay();
        default_width = dis.getWidth();
        default_height = dis.getHeight();

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row already carries the holder stored as its tag when it was first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.draw_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Item item = items.get(position);
        // Recorded before any load starts so the Glide callback can tell whether this holder has
        // since been rebound.
        holder.item = item;
        if (item.bitmap == null) {
            // Items without a background URL get a blank page instead.
            if (item.bgurl != null) {
                // Saved pages are looked up per student and address; for address 7 the file name
                // is the student's link phone followed by _7.
                final String name = WorkBoxApplication.getInstance().getStudent().getLinkPhone() + "_" + item.address;
                Bitmap bitmap = ImageUtil.getPNGImg(ImageUtil.getSavePicPath(context), name);
                if (bitmap == null) {
                    // This placeholder is not stored in item.bitmap, so the item stays unloaded
                    // until the download finishes and a rebind before then starts another load.
                    Bitmap dfBitmap = Bitmap.createBitmap(default_width, default_height, Bitmap.Config.ARGB_8888);
                    holder.imageView.setImageBitmap(dfBitmap);
                    Glide.with(context)
                            .load(item.bgurl)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // Runs when the Glide load finishes, and by then the holder
                                    // may be showing another position: its view is set only while
                                    // it still shows this item.
                                    synchronized (item.getClass()) {
                                        // The downloaded image is passed through PenBgCanvas with
                                        // the item's address before being stored, and the item
                                        // keeps it even when the holder has moved on.
                                        Bitmap bitmap = PenBgCanvas.penBgBitmap(resource, item.address);
                                        item.bitmap = bitmap;
                                        if (holder.item == item) {
                                            holder.imageView.setImageBitmap(bitmap);
                                        }
                                    }
                                }
                            });
                } else {
                    // Works from a mutable ARGB_8888 copy of the saved PNG, not the decoded bitmap
                    // itself.
                    bitmap = Bitmap.createBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                    item.bitmap = bitmap;
                    holder.imageView.setImageBitmap(bitmap);

                }
            } else {
                Bitmap mBitmap = Bitmap.createBitmap(default_width, default_height, Bitmap.Config.ARGB_8888);
                item.bitmap = mBitmap;
                holder.imageView.setImageBitmap(mBitmap);
            }
        } else {
            holder.imageView.setImageBitmap(item.bitmap);
        }

        holder.imageView.getDrawingCache(true);
        holder.imageView.setMaxZoom(10f);
        holder.imageView.setMinZoom(1.0f);
        // Overwritten on every bind, so with recycled rows it points to the last view that showed
        // this item.
        items.get(position).view = holder.imageView;
        return convertView;
    }


    /**
     * Appends a page with empty address and URL and a ready blank bitmap, so getView takes the
     * cached-bitmap branch for it and getPosition("") finds it.
     */
    public void initFirstItem() {
        Item item = new Item();
        item.position = 0;
        item.address = "";
        item.bgurl = "";
        item.bitmap = Bitmap.createBitmap(default_width, default_height, Bitmap.Config.ARGB_8888);
        items.add(item);
        notifyDataSetChanged();

    }


    /**
     * Addresses are unique: a call with an address already present is ignored, its URL included.
     */
    public void addItem(String address, String bgurl) {
        int position = getPosition(address);
        if (position == -1) {
            Item item = new Item();
            // Equals the new list index as long as items are only appended, which is the only way
            // this class adds them.
            item.position = getCount();
            item.address = address;
            item.bgurl = bgurl;
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the stored position of the first item whose address equals the argument, or -1 if
     * none; every stored address must be non-null for equals to be called on it.
     */
    public int getPosition(String address) {
        int position = -1;
        for (Item item : items) {
            if (item.address.equals(address)) {
                position = item.position;
                break;
            }
        }
        return position;
    }

    /**
     * Hands out the live list, so changes made through it do not trigger notifyDataSetChanged.
     */
    public List<Item> getItems() {
        return items;
    }

    class ViewHolder {

        @BindView(R.id.touch_image)
        TouchImageView imageView;
        // The item this holder's view shows now.
        Item item;

        public ViewHolder(View view) {
            super();
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one page's state; bitmap stays null until getView or initFirstItem fills it.
     */
    public class Item {
        public int position;
        public Bitmap bitmap;
        public String address;
        public String bgurl;
        public TouchImageView view;
    }
}
