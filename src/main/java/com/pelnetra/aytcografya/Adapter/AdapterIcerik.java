/*
 * Adapts category rows to a list view, writing each one's baslik into tvbaslik.
 */
package com.pelnetra.aytcografya.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelnetra.aytcografya.Model.Icerikler;
import com.pelnetra.aytcografya.R;

import java.util.List;

/**
 * Shows each category's baslik in the row layout the activity picked (satir or satirmedium).
 */
public class AdapterIcerik extends ArrayAdapter<Icerikler> {
    /**
     * The layout resource id, used both by the base class and for inflating; it must contain a
     * TextView with id tvbaslik.
     */
    int satir;

    public AdapterIcerik(Context context, List<Icerikler> iceriklerList, int satir) {
        super(context, satir, iceriklerList);
        this.satir = satir;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; otherwise the chosen layout is inflated against the
        // parent for its layout params but not attached, which ListView requires.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(satir, parent, false);
        ((TextView) view.findViewById(R.id.tvbaslik)).setText(getItem(position).getBaslik());
        return view;
    }
}
