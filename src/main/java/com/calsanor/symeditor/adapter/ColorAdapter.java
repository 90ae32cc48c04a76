/*
 * Feeds an AdapterView from a fixed array of colour strings. The count and items come straight
 * from the array, the position serves as the id, and getView reuses a recycled row through view
 * binding when one is given.
 */
package com.calsanor.symeditor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calsanor.symeditor.databinding.ColorPaletteItemBinding;

/**
 * Palette swatches for ColorActivity's grid: one color_palette_item per "#AARRGGBB" color.
 */
public class ColorAdapter extends BaseAdapter {
    private final Context context;
    private final String[] colors;

    public ColorAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // bind on a recycled view avoids inflating again. convertView must be a color_palette_item
        // root for bind to find its child view.
        ColorPaletteItemBinding binding = convertView == null
                ? ColorPaletteItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : ColorPaletteItemBinding.bind(convertView);
        // parseColor throws IllegalArgumentException on a string it cannot read, so every entry
        // must parse.
        binding.colorPaletteItemLyt.setBackgroundColor(Color.parseColor(colors[position]));
        return binding.getRoot();
    }
}
