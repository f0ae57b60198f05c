// Stand-in for indexablerecyclerview's IndexableLayout (library not served by the registry).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * A list grouped by index letter (A-Z, then "#" for the rest; Chinese text by its pinyin), with a
 * letter bar on the right that jumps to a group and shows the touched letter in an overlay.
 */
public class IndexableLayout extends FrameLayout {

    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    /**
     * Title rows scroll away with the list in this stub; the library's IndexableLayout keeps the
     * current group's title pinned at the top while scrolling.
     */
    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private Transliterator toLatin;

    // rows: String = title, Integer = index into the adapter's data
    private final List<Object> rows = new ArrayList<>();
    private final RowsAdapter rowsAdapter = new RowsAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(32);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        setOverlayStyle_MaterialDesign(0xFF888888);

        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int count = indexBar.getChildCount();
                if (count == 0) {
                    return false;
                }
                int i = (int) (event.getY() / v.getHeight() * count);
                i = Math.max(0, Math.min(count - 1, i));
                String letter = ((TextView) indexBar.getChildAt(i)).getText().toString();
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    overlay.setVisibility(GONE);
                } else {
                    overlay.setText(letter);
                    overlay.setVisibility(VISIBLE);
                    int row = rows.indexOf(letter);
                    if (row >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(row, 0);
                    }
                }
                return true;
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        this.compareMode = mode;
        rebuild();
    }

    /**
     * Gives a plain oval in the centre of the list here; in the library this style draws a
     * Material-style bubble beside the index bar, and a centred overlay comes from
     * setOverlayStyle_Center instead.
     */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(color);
        overlay.setBackground(bg);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        recyclerView.setAdapter(rowsAdapter);
        rebuild();
    }

    /**
     * Pinyin (or the text itself) in upper case, used for the letter and the order.
     */
    private String sortKey(String text) {
        if (text == null) {
            return "";
        }
        text = text.trim();
        try {
            if (toLatin == null) {
                // Pinyin comes from the platform ICU transliterator in this stub, where the
                // library uses its own pinyin conversion. If the transliterator can't be created,
                // the catch keeps the text as it is, only upper-cased, so Chinese entries get no
                // pinyin and fall under "#".
                toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return toLatin.transliterate(text).toUpperCase(Locale.ROOT);
        } catch (Throwable e) {
            return text.toUpperCase(Locale.ROOT);
        }
    }

    void rebuild() {
        rows.clear();
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            TreeMap<String, List<Integer>> groups = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    // "#" goes last
                    if (a.equals(b)) return 0;
                    if (a.equals("#")) return 1;
                    if (b.equals("#")) return -1;
                    return a.compareTo(b);
                }
            });
            final List<String> keys = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                String key = sortKey(items.get(i).getFieldIndexBy());
                keys.add(key);
                String letter = key.length() > 0 && key.charAt(0) >= 'A' && key.charAt(0) <= 'Z' ? key.substring(0, 1) : "#";
                List<Integer> g = groups.get(letter);
                if (g == null) {
                    g = new ArrayList<>();
                    groups.put(letter, g);
                }
                g.add(i);
            }
            for (String letter : groups.keySet()) {
                List<Integer> g = groups.get(letter);
                if (compareMode != MODE_NONE) {
                    Collections.sort(g, new Comparator<Integer>() {
                        @Override
                        public int compare(Integer a, Integer b) {
                            String ka = keys.get(a);
                            String kb = keys.get(b);
                            if (compareMode == MODE_FAST) {
                                ka = ka.length() > 0 ? ka.substring(0, 1) : ka;
                                kb = kb.length() > 0 ? kb.substring(0, 1) : kb;
                            }
                            return ka.compareTo(kb);
                        }
                    });
                }
                rows.add(letter);
                rows.addAll(g);
            }
        }
        buildIndexBar();
        rowsAdapter.notifyDataSetChanged();
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        for (Object row : rows) {
            if (row instanceof String) {
                TextView tv = new TextView(getContext());
                tv.setText((String) row);
                tv.setTextSize(11);
                tv.setGravity(Gravity.CENTER);
                indexBar.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            }
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 1;
        private static final int TYPE_CONTENT = 2;

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || adapter.getOnItemContentClickListener() == null) {
                        return;
                    }
                    int original = (Integer) rows.get(pos);
                    adapter.getOnItemContentClickListener().onItemClick(v, original, pos, adapter.getItems().get(original));
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) adapter.getItems().get((Integer) row));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
