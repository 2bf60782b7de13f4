/*
 * Backs a grid with one cell for each picked image Uri, plus a trailing "add image" cell while
 * fewer than maxCount images are held. Glide loads both the images and the add icon into square
 * ImageViews. Each cell's side is a third of the width left after the constructor subtracts
 * margins. Every mutator calls notifyDataSetChanged, so the grid redraws after each change.
 */
package app.image.grid;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DensityUtils;
import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import com.qm.qmzb.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    public int columnWidth = 0;
    // Most images the screen takes; at that count the "add image" cell is left out.
    public int maxCount = 1;
    public ArrayList<Uri> imageUris = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public ImageGridAdapter(Context context, int columnWidth) {
        // Subtracts four 16dp gaps and 2dp from the given width. For example, if dpToPx gives 48
        // and 6, a width of 1080 becomes 1080 - 192 - 6 = 882, and getView makes each cell 294 px
        // square.
        this.columnWidth = columnWidth - DensityUtils.dpToPx(16.0F) * 4 - DensityUtils.dpToPx(2.0F);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    public int getSize() {
        return imageUris.size();
    }

    public void removeImage(int i) {
        // An index outside 0..size-1 makes the list throw IndexOutOfBoundsException.
        imageUris.remove(i);
        notifyDataSetChanged();
    }

    public void addImage(Uri uri) {
        imageUris.add(uri);
        notifyDataSetChanged();
    }

    public void addImages(List<Uri> uris) {
        imageUris.addAll(uris);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra cell for the "add image" button, except when the screen's maximum is shown
        if (imageUris.size() >= maxCount) return imageUris.size();
        return imageUris.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Only image positions have an item; the add cell sits at a position equal to the list
        // size.
        return imageUris.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_grid_image, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(ViewIds.img);
            // Size and scale type are set only when a view is first inflated; a recycled view
            // keeps them through its ViewHolder tag.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    columnWidth / 3, columnWidth / 3);
            holder.imageView.setLayoutParams(params);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions below the list size are images; the one after them (if getCount shows it) is
        // the add cell, and so is position 0 of an empty list.
        if (position < imageUris.size()) {
            Glide.with(holder.imageView.getContext()).load(imageUris.get(position)).into(holder.imageView);
        } else {
            // Loads through the adapter's context, while image cells load through their view's
            // context.
            Glide.with(context).load(DrawableIds.icon_add_image).into(holder.imageView);
        }
        return convertView;
    }

    public static class ViewHolder {
        public ImageView imageView;
    }
}
