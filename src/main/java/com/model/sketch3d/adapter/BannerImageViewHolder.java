/*
 * Holds the image view of an image banner page; the field starts null and is filled in by whoever
 * creates the holder.
 */
package com.model.sketch3d.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerImageViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView imageView;

    public BannerImageViewHolder(View view) {
        super(view);
    }
}
