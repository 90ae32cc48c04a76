/*
 * Shows SubsProduct rows in a RecyclerView, each with a name, a price and a radio button, and
 * keeps at most one row selected. The choice is stored in selProduct as a list position. Checking
 * a row stores that position and redraws every row, so only the matching row stays checked.
 * Callers read the choice with getSelProduct, replace the data with update and lock the buttons
 * through enable.
 */
package com.calsanor.symeditor.subscribe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.symeditor.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_product_name;
        TextView tv_product_price;
        RadioButton rb_product_sel;

        public ViewHolder(View view){
            super(view);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_product_price = view.findViewById(R.id.tv_product_price);
            rb_product_sel = view.findViewById(R.id.rb_product_sel);
        }
    }

    private List<SubsProduct> productsList = new ArrayList<SubsProduct>();

    /**
     * Position of the chosen row, or -1 for none. update leaves it unchanged, so after a new list
     * it may point at another product or past the end.
     */
    public int selProduct = -1;

    /**
     * Read only while binding, so a change shows once the rows rebind.
     */
    public boolean enable = true;

    public ProductAdapter(){
    }

    public ProductAdapter(List<SubsProduct> prodList){
        // The caller's list is kept by reference, and later edits to it show only after a notify
        // call.
        productsList = prodList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        SubsProduct prod = productsList.get(position);
        holder.tv_product_name.setText(prod.getDesc());
        holder.tv_product_price.setText(prod.getPrice());
        // A recycled row still holds the listener of its previous position.
        holder.rb_product_sel.setOnCheckedChangeListener(null);
        holder.rb_product_sel.setChecked(position == selProduct);
        // The listener reads the row's position back from this tag.
        holder.rb_product_sel.setTag(position);
        holder.rb_product_sel.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    selProduct = Integer.parseInt(compoundButton.getTag().toString());
                    // Rebinding all rows unchecks the earlier choice. Binding clears the listener
                    // before setChecked, so the redraw does not fire it again.
                    notifyDataSetChanged();
                }
            }
        });
        holder.rb_product_sel.setEnabled(enable);
    }

    @Override
    public int getItemCount(){
        return productsList.size();
    }

    public SubsProduct getSelProduct(){
        // Returns null both when nothing is selected and when the position lies outside the
        // current list.
        if(selProduct >= 0 && selProduct < productsList.size()){
            return productsList.get(selProduct);
        }else{
            return null;
        }
    }

    public void update(List<SubsProduct> prodList){
        productsList = prodList;
        notifyDataSetChanged();
    }
}
