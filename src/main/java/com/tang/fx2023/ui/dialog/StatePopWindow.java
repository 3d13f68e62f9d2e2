/*
 * Popup window that lists strings in a vertical RecyclerView through PopAdapter. The constructor
 * copies the given list, inflates window_state, sizes the window and routes item taps to the
 * listener registered with setOnPopClickListen. Each tap passes both the position and the string
 * at that position.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.PopAdapter;

import java.util.ArrayList;
import java.util.List;

public class StatePopWindow extends PopupWindow {

    private Activity activity;
    private View mView;
    private PopAdapter adapter;
    private RecyclerView recyclerView;
    List<String> list;

    private onPopClickListen onPopClickListen;

    public StatePopWindow(Activity context, int width, int height,List<String> list) {

        this.activity = context;

        mView = LayoutInflater.from(context).inflate(R.layout.window_state,null);

        // Copying means later changes to the caller's list do not change what a position maps to.
        // For example, if the caller then removes its first item, position 0 still reports the
        // original first string.
        this.list = new ArrayList<>();
        this.list.clear();
        this.list.addAll(list);

        recyclerView = mView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new PopAdapter(context,this.list);
        adapter.setOnItemClickListen((view,position)->{
            // Taps before a listener is set are ignored. The lambda reads the field at tap time,
            // so the listener may be set after construction.
            if (onPopClickListen != null){
                onPopClickListen.popClick(position,this.list.get(position));
            }
        });

        recyclerView.setAdapter(adapter);

        this.setContentView(mView);// 设置View
        this.setWidth(width);// 设置弹出窗口的宽
        this.setHeight(height);// 设置弹出窗口的高
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface onPopClickListen{
        void popClick(int position,String state);
    }

    public void setOnPopClickListen(onPopClickListen onPopClickListen) {
        this.onPopClickListen = onPopClickListen;
    }
}
