/*
 * Lists ServerModel entries one per row, showing the name and address on two lines. The delete
 * button is visible only when isCandel is true. The title is drawn in colorMainBg when isSel is
 * true and in colorBlack otherwise. Row taps go to didSel and delete taps go to didDel of the
 * listener that was captured when the holder was created.
 */
package com.obrinex.data.pages.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.ServerModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class YKServersAdapter extends RecyclerView.Adapter {
    List<ServerModel> data;
    Context context;
    LayoutInflater inflater;

    ServerListener serverListener;
    public interface ServerListener {
        void didSel(ServerModel sm);
        void didDel(ServerModel sm);
    }

    public YKServersAdapter(Context context, List<ServerModel> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }
    /**
     * Holders take the listener when they are created, so setting it after rows exist leaves those
     * rows with the earlier listener.
     */
    public void addServerListener(ServerListener serverListener) {
        this.serverListener = serverListener;
    }
    /**
     * This only swaps the reference. Rows already on screen keep their models until they are
     * rebound.
     */
    public void setData(List<ServerModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.server_item, parent, false);
        return new ServerViewHolder(rootView, this.context, this.serverListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServerViewHolder svh = (ServerViewHolder) holder;
        // The position indexes data directly, so it must stay within the size that getItemCount
        // last reported.
        ServerModel sm = this.data.get(position);
        svh.setSb(sm);
    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one, so the list shows no rows and later binds read
        // that empty list.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        return this.data.size();
    }

    static class ServerViewHolder extends RecyclerView.ViewHolder {
        WeakReference<Context> contextWeakReference;
        ServerModel sb;
        public void setSb(ServerModel sb) {
            this.sb = sb;
            if (sb != null) {
                Context context = contextWeakReference.get();
                // INVISIBLE rather than GONE keeps the button's space, so titles line up whether
                // or not deletion is allowed.
                this.delBtn.setVisibility(sb.isCandel()?View.VISIBLE:View.INVISIBLE);
                this.titleTv.setText(sb.getName() + "\n" + sb.getAddress());
                this.titleTv.setTextColor(context.getResources().getColor(sb.isSel()?R.color.colorMainBg:R.color.colorBlack));
            }
        }
        @BindView(R.id.sepLine)
        LinearLayout sepLine;
        @BindView(R.id.delBtn)
        ImageButton delBtn;
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.bgLayout)
        ConstraintLayout bgLayout;

        public ServerViewHolder(@NonNull View itemView,
                                 Context context,
                                 ServerListener listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            contextWeakReference = new WeakReference<>(context);
            // Both click handlers read sb when tapped, so they report the model bound at that
            // moment, which may be null.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.didSel(sb);
                    }
                }
            });

            this.delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.didDel(sb);
                    }
                }
            });
        }
    }
}
