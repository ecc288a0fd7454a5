/*
 * Shows a list of strings in a full-width drop-down popup and reports which row was tapped. The
 * constructor stores the activity and the list, then initPop inflates the layout, binds an adapter
 * over that same list and wires the taps; show anchors the popup below a given view. A row tap
 * passes the row's position and text to the listener and closes the popup, while a tap on the
 * view_null area only closes it.
 */
package com.obtetec.alateacher.ui.csactivity.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obtetec.alateacher.R;

import java.util.List;

public class CsActTopPopScreenWindow extends PopupWindow {
    private final Activity context;
    private final List<String> dictList;
    private CsActTopPopAdapter adapter;
    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick(int type, String typeStr);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public CsActTopPopScreenWindow(Activity context, List<String> dictList) {
        super(context);
        this.context = context;
        this.dictList = dictList;
        // The listener is read at tap time, so setting it at any point before a tap works.
        initPop();
    }

    private void initPop() {
        View view = View.inflate(context, R.layout.pop_screening_recycle_view, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_bg_pop));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        adapter = new CsActTopPopAdapter(R.layout.list_item_single_text, dictList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Without a listener, a row tap does nothing and the popup stays open.
                if (onConfirmClickListener != null) {
                    // The position serves as the type, so tapping the third row passes 2 together
                    // with dictList.get(2).
                    onConfirmClickListener.onConfirmClick(position, dictList.get(position));
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        View outsideArea = view.findViewById(R.id.view_null);
        outsideArea.setVisibility(View.VISIBLE);
        outsideArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Measure specs of 0 are UNSPECIFIED, so the content is measured at its natural size.
        view.measure(0, 0);

    }

    public void show(View view) {
        showAsDropDown(view);
    }
}
