/*
 * Builds and shows a dropdown pop-up menu of icon-and-label rows for an activity, and dims the
 * window while the menu is open. InitPopupWindow must run before PopupWindowShow, because it
 * creates the PopupWindow that show uses. Rows come from a one-column RecyclerView fed by
 * MyAdapter. Full opacity returns on dismiss. Row taps go to the activity, which must implement
 * OnPopItemClick.
 */
package com.calsanor.symeditor.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsanor.symeditor.R;

public class PopupWindowHelper {
    Activity activity;
    PopupWindow pw;

    public PopupWindowHelper(Activity _activity){
        activity = _activity;
    }

    /**
     * Sets the activity window's alpha, for example 0.7f while the menu shows and 1f after
     * dismiss; the change only takes effect once the attributes are written back with
     * setAttributes.
     */
    private void changeWindowAlpha(float alpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void InitPopupWindow(int[] iconIds, String[] names){
        View v = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.pop_up_window,null);
        RecyclerView rv_pw = v.findViewById(R.id.rv_pw);

        // A span count of 1 lays the rows out as a single vertical column.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity.getBaseContext(),1);
        rv_pw.setLayoutManager(layoutManager);
        // The cast throws ClassCastException if the activity does not implement OnPopItemClick.
        MyAdapter adapter = new PopupWindowHelper.MyAdapter(iconIds,names, (OnPopItemClick) activity);
        rv_pw.setAdapter(adapter);

        rv_pw.addItemDecoration(new DividerItemDecoration(activity.getBaseContext(),DividerItemDecoration.VERTICAL));

        // The menu wraps its content in both dimensions; being focusable and outside-touchable, it
        // closes on a tap outside and fires the dismiss listener.
        pw = new PopupWindow(v,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT, true);
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);

        pw.setAnimationStyle(R.style.PopupWindowAnimation);
        // Restores full opacity on every close, whether it comes from Close or from a tap outside.
        pw.setOnDismissListener(() -> {
            changeWindowAlpha(1f);
        });
    }

    /**
     * Throws NullPointerException unless InitPopupWindow ran first; the menu appears 20 px below
     * the anchor's bottom-left corner.
     */
    public void PopupWindowShow(View view){
        pw.showAsDropDown(view,0,20);
        changeWindowAlpha(0.7f);
    }

    /**
     * Does nothing if the menu was never built or is already hidden.
     */
    public void Close(){
        if(pw != null && pw.isShowing()){
            pw.dismiss();
        }
    }

    class MyAdapter extends RecyclerView.Adapter<PopupWindowHelper.MyViewHolder> {

        private final int[] id;
        private final String[] text;
        private final OnPopItemClick popItemClick;

        MyAdapter(int[] _id, String[] _text, OnPopItemClick _popItemClick) {
            id = _id;
            text = _text;
            popItemClick = _popItemClick;
        }

        @NonNull
        @Override
        public PopupWindowHelper.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.pop_up_item,null);
            PopupWindowHelper.MyViewHolder holder = new PopupWindowHelper.MyViewHolder(inflate);
            holder.itemView.setBackgroundResource(R.drawable.pw_item_bg);
            return holder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull PopupWindowHelper.MyViewHolder viewHolder, int i) {
            viewHolder.iv.setImageResource(id[i]);
            viewHolder.tv.setText(text[i]);
            if(popItemClick != null){
                // The click reports the row's icon id, not its position.
                viewHolder.itemView.setOnClickListener(v -> popItemClick.onPopItemClick(id[i]));
            }
        }

        @Override
        public int getItemCount() {
            // Uses the shorter array, so 3 icons with 2 names give 2 rows.
            return Math.min(id.length,text.length);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;
        MyViewHolder(View v) {
            super(v);
            iv = v.findViewById(R.id.item_icon);
            tv = v.findViewById(R.id.item_name);
        }
    }

}
