/*
 * Generic RecyclerView adapter: subclasses supply one item layout and bind each item in convert.
 * An optional header is a single adapter row holding a vertical LinearLayout of header views, so
 * every adapter position is the data index plus getHeaderLayoutCount(), which is 0 or 1. Item and
 * child click and long-click listeners report data indices with the header removed. BaseViewHolder
 * reads the child listeners back through the getters and keeps a reference to this adapter.
 */
package com.obrinex.data.libs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用列表 adapter：一个布局一个数据类型，子类在 convert 中绑定数据。
 * 可加头部 view (addHeaderView)，item 及子 view 的点击/长按通过监听回调，position 不含头部。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type reserved for the header row; item types returned by getDefItemViewType must not
     * equal it, or data rows would be treated as the header.
     */
    public static final int HEADER_VIEW = 0x00000111;

    /**
     * Set in onCreateViewHolder from the parent, so it is null until the first row is created.
     */
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    /**
     * Held by reference: the list passed in is used and mutated directly by addData and remove.
     */
    protected List<T> mData;
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        // A null list is replaced by an empty ArrayList, so mData is never null.
        this.mData = data == null ? new ArrayList<T>() : data;
        // With 0 the layout id stays unset, which fits subclasses such as
        // BaseMultiItemQuickAdapter that pick a layout per view type.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /******************************  数据  ******************************/

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // Returns null for any index outside the data, including -1, instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Replaces the whole list and redraws everything, because no finer change information is
        // available.
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        // Adds the header offset: with a header and 3 items before the add, the new item sits at
        // data index 3 and adapter position 4.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        // Start position is the first new data index plus the header: 3 items plus 2 new with a
        // header gives 5 − 2 + 1 = 4.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Re-binds every row after the removed one so their positions refresh: with 5 items and a
        // header, removing index 1 leaves 4, and the change covers 3 rows from adapter position 2.
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    /******************************  头部  ******************************/

    public int getHeaderLayoutCount() {
        // All header views share one row, so the count is 1 as soon as the layout has any child,
        // no matter how many views were added.
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return 0;
        }
        return 1;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            // The header container is created lazily with the first header's context and spans the
            // list width.
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A view can have only one parent, so it is detached from any earlier parent before being
        // added.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        mHeaderLayout.addView(header);
        // Only the first header creates the header row; later headers grow the existing row
        // without an insert notification.
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        // Returns the new view's index inside the header layout, not an adapter position.
        return mHeaderLayout.getChildCount() - 1;
    }

    public void removeAllHeaderView() {
        // Returns early so that no removal is reported for a header row that does not exist.
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeAllViews();
        notifyItemRemoved(0);
    }

    /******************************  RecyclerView  ******************************/

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Re-binding the same RecyclerView is a no-op, so setAdapter is not called again.
        if (mRecyclerView == recyclerView) {
            return;
        }
        mRecyclerView = recyclerView;
        mRecyclerView.setAdapter(this);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 取第 position 项 (不含头部) 中 id 为 viewId 的子 view，该项不在屏幕上时返回 null
     */
    @Nullable
    public View getViewByPosition(RecyclerView recyclerView, int position, @IdRes int viewId) {
        if (recyclerView == null) {
            return null;
        }
        // Converts the data index to a layout position; a row that is not laid out gives no holder
        // and so null.
        BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        if (viewHolder == null) {
            return null;
        }
        return viewHolder.getView(viewId);
    }

    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        return getViewByPosition(mRecyclerView, position, viewId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // An explicit bindToRecyclerView takes precedence; attaching only fills the field when it
        // is still empty.
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        // Adapter position 0 is the header whenever one exists; later positions are shifted back
        // to data indices before the subclass decides their type.
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        return getDefItemViewType(position - headerCount);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is cached here, so getItemView and createBaseViewHolder(parent, id) only
        // work once a row has been created.
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            // The single header layout can still be attached to an earlier holder's parent, so it
            // is detached before being wrapped in a new holder.
            if (mHeaderLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            }
            holder = createBaseViewHolder(mHeaderLayout);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            // Only data rows get item click listeners; the header row never reports item clicks.
            bindViewClickListener(holder);
        }
        // The holder keeps this adapter so its child listeners can reach the listeners and header
        // count at click time.
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /**
     * The cast is unchecked, so a subclass whose K is a subclass of BaseViewHolder must override
     * this to construct K itself.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final K holder) {
        View view = holder.itemView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so moves and removals
                // since binding are taken into account; NO_POSITION appears while the row is being
                // removed.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || mOnItemLongClickListener == null) {
                    return false;
                }
                // The returned value decides whether the long click is consumed; with no listener
                // it returns false so the system handles it.
                return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        // getItem returns null for an out-of-range index, so convert can be handed a null item.
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    /******************************  监听  ******************************/

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }
}
