/*
 * Shows an order form in a RecyclerView from a two-part list: data.get(0) holds InfoModel rows
 * shown first, and data.get(1) holds FormModel rows shown after them. getItemViewType splits
 * positions between the two parts and maps each form's formType to a row kind. onCreateViewHolder
 * inflates the matching layout at a fixed 50 dp height, and onBindViewHolder hands each holder its
 * model. Editable holders write typed text straight back into their FormModel, the date holder
 * writes the picked date, and selection rows report clicks with their model and position to the
 * registered OgForm1Listenner.
 */
package com.obrinex.data.pages.order.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.data.R;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YKOgForm1Adapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Outer list layout that every method relies on: index 0 holds InfoModel items and index 1
     * holds FormModel items, and bind code casts elements by that split.
     */
    List<List> data = new ArrayList<>();
    LayoutInflater inflater;
    OgForm1Listenner ogForm1Listenner;
    /**
     * Row kind ids returned by getItemViewType and matched in onCreateViewHolder; for any other
     * value onCreateViewHolder returns null.
     */
    private static int OGFORM1_TYPE_INFO = 1;
    private static int OGFORM1_TYPE_SEL = 2;
    private static int OGFORM1_TYPE_FILL = 3;
    private static int OGFORM1_TYPE_ALLFILL = 4;
    private static int OGFORM1_TYPE_DATE = 5;
    private static int OGFORM1_TYPE_SELFILL = 6;

    public YKOgForm1Adapter(Context context, List<List> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    /**
     * Swaps the list reference only; no change notification is sent from here.
     */
    public void setData(List<List> data) {
        this.data = data;
    }

    /**
     * The listener is read when Sel and SelFill holders are created and is captured by their click
     * handlers, so only holders created after this call see the new listener.
     */
    public void addOgForm1Listenner(OgForm1Listenner ogForm1Listenner) {
        this.ogForm1Listenner = ogForm1Listenner;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below firstSize are info rows; from firstSize on, the position is shifted into
        // data.get(1). For example, with 2 info rows position 5 reads form model 3.
        int firstSize = data.get(0).size();

        if(position < firstSize) {
            return OGFORM1_TYPE_INFO;
        } else {
            FormModel fm = (FormModel) data.get(1).get(position-firstSize);
            // formType values map as 0 to FILL, 4 to SEL, 18 to ALLFILL, 5 to DATE and 6 to
            // SELFILL; any other formType reaches the -1 below.
            if(fm.getFormType() == 0 ) {
                return OGFORM1_TYPE_FILL;
            } else if( fm.getFormType() == 4 ) {
                return OGFORM1_TYPE_SEL;
            } else if( fm.getFormType() == 18 ) {
                return OGFORM1_TYPE_ALLFILL;
            } else if( fm.getFormType() == 5 ) {
                return OGFORM1_TYPE_DATE;
            } else if( fm.getFormType() == 6 ) {
                return OGFORM1_TYPE_SELFILL;
            }
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == OGFORM1_TYPE_INFO) {
            View view = inflater.inflate(R.layout.ogform1top_item , parent ,false);
            return new OgForm1InfoViewHolder(view);
        } else if (viewType == OGFORM1_TYPE_SEL) {
            // SEL and DATE rows share the form_item3 layout but get different holders: here a
            // click goes to the listener, and for DATE it opens a date picker.
            View view = inflater.inflate(R.layout.form_item3 , parent ,false);
            // The cast holds because inflating with the RecyclerView as parent and attachToRoot
            // false gives the view the parent's layout params type; the height is then pinned to
            // 50 dp, converted to pixels by YKUtils.dip2px.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50); //修改对应的高度
            view.setLayoutParams(params);

            // The listener value current at creation time is handed over; a recycled holder keeps
            // it for its whole life.
            return new OgForm1SelViewHolder(view, ogForm1Listenner );
        } else if (viewType == OGFORM1_TYPE_FILL) {
            View view = inflater.inflate(R.layout.form_item , parent ,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50); //修改对应的高度
            view.setLayoutParams(params);

            return new OgForm1FillViewHolder(view );
        } else if (viewType == OGFORM1_TYPE_ALLFILL) {
            View view = inflater.inflate(R.layout.form_item2 , parent ,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50); //修改对应的高度
            view.setLayoutParams(params);

            return new OgForm1AllFillViewHolder(view );

        } else if (viewType == OGFORM1_TYPE_DATE) {
            View view = inflater.inflate(R.layout.form_item3 , parent ,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50); //修改对应的高度
            view.setLayoutParams(params);

            // The context is passed so that the holder can open a DatePickerDialog and resolve
            // color resources.
            return new OgForm1DateViewHolder(view ,context );

        } else if (viewType == OGFORM1_TYPE_SELFILL) {
            View view = inflater.inflate(R.layout.form_item4 , parent ,false);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.height = YKUtils.dip2px(50); //修改对应的高度
            view.setLayoutParams(params);

            return new OgForm1SelFillViewHolder(view , ogForm1Listenner );
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Info rows get the whole data list before setPos, because setPos reads data.get(0).size()
        // to decide whether this is the last info row.
        if(holder instanceof OgForm1InfoViewHolder) {
            OgForm1InfoViewHolder ksOgForm1InfoViewHolder = (OgForm1InfoViewHolder) holder;
            ksOgForm1InfoViewHolder.setData(data);
            ksOgForm1InfoViewHolder.setIm((InfoModel) data.get(0).get(position));
            ksOgForm1InfoViewHolder.setPos(position);
        } else {

            // Form rows index data.get(1) with the position minus the info count, the same split
            // getItemViewType uses, so the two must stay in step.
            int size = data.get(0).size();
            FormModel fm = (FormModel) data.get(1).get(position - size);
            // Only Sel and SelFill holders keep the adapter position, which they pass to the
            // listener on a click.
            if(holder instanceof OgForm1SelViewHolder) {
                ((OgForm1SelViewHolder) holder).setFm( fm );
                ((OgForm1SelViewHolder) holder).setPos( position );
            }
            if(holder instanceof OgForm1FillViewHolder) {
                ((OgForm1FillViewHolder) holder).setFm( fm );
            }

            if(holder instanceof OgForm1AllFillViewHolder) {
                ((OgForm1AllFillViewHolder) holder).setFm( fm );
            }

            if(holder instanceof OgForm1DateViewHolder) {
                ((OgForm1DateViewHolder) holder).setFm( fm );
            }

            if(holder instanceof OgForm1SelFillViewHolder) {
                ((OgForm1SelFillViewHolder) holder).setFm( fm );
                ((OgForm1SelFillViewHolder) holder).setPos( position );
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty outer list gives no rows. Otherwise the count is the sum of every inner
        // list's size, so 2 info rows plus 7 form rows make 9.
        if(data == null) return 0;
        if(data.size() == 0) return 0;

        int size = 0;
        for (int i = 0; i < data.size(); i++) {
            size += data.get(i).size();
        }

        return size;
    }

    static class OgForm1FillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;

        FormModel fm;
        /**
         * fm is assigned before setText, so the text watcher fired by setText copies the shown
         * text into the new model rather than into the one this recycled holder showed before.
         * After binding, value therefore equals the displayed valueName text.
         */
        public void setFm(FormModel fm) {

            this.fm = fm;
            if(fm != null) {
                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());
                inputTv.setText( fm.getValueName() );
                // Applied on every bind so a recycled row takes this model's keyboard type instead
                // of keeping the previous one.
                inputTv.setInputType( fm.getInputType() );

            }
        }

        public OgForm1FillViewHolder(View view ) {
            super( view );
            ButterKnife.bind( this , view );

            // Each change is stored twice, in onTextChanged and again in afterTextChanged, both
            // writing the full current text into value and valueName. fm is read at call time, so
            // edits land in whichever model was bound last.
            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                    fm.setValue( sequence.toString() );
                    fm.setValueName( sequence.toString() );
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue( editable.toString() );
                    fm.setValueName( editable.toString() );
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the keyboard's Next action, a view below is looked up first. If one
                    // exists, v itself is asked to take focus downward, and a refused request
                    // consumes the action (true). Otherwise false lets the framework's default
                    // Next handling run.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextFocus = v.focusSearch(v.FOCUS_DOWN);

                        if( nextFocus != null ) {
                            if( ! v.requestFocus(v.FOCUS_DOWN) ) return true;
                        }

                        return false;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Same as the fill row but without a title or an input-type setting; only the hint and the
     * current value come from the model.
     */
    static class OgForm1AllFillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.inputTv)
        EditText inputTv;
        FormModel fm;

        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                inputTv.setHint(fm.getHint());
                inputTv.setText( fm.getValueName() );
            }
        }

        public OgForm1AllFillViewHolder(View view) {
            super( view );
            ButterKnife.bind( this , view );

            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                    fm.setValue( sequence.toString() );
                    fm.setValueName( sequence.toString() );
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue( editable.toString() );
                    fm.setValueName( editable.toString() );
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Every path except a refused focus request ends at the single return false
                    // below, for Next and for all other actions.
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextFocus = v.focusSearch(v.FOCUS_DOWN);

                        if( nextFocus != null ) {
                            if( ! v.requestFocus(v.FOCUS_DOWN) ) return true;
                        }
                    }
                    return false;
                }
            });

        }
    }

    static class OgForm1InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;
        @BindView(R.id.seoline)
        LinearLayout seoline;

        @BindView(R.id.topTitleTv)
        TextView topTitleTv;

        @BindView(R.id.leftTitleBtn)
        TextView leftTitleTv;
        @BindView(R.id.rightTitleBtn)
        TextView rightTitleTv;

        InfoModel im;
        List<List> data;
        int pos;

        public void setData(List<List> data) {
            this.data = data;
        }

        /**
         * The separator is shown only on the last info row: with 3 info rows, only position 2.
         * INVISIBLE rather than GONE keeps the space it takes, so row heights match.
         */
        public void setPos(int pos) {
            this.pos = pos;
            if(pos == data.get(0).size()-1 ) seoline.setVisibility( View.VISIBLE );
            else seoline.setVisibility( View.INVISIBLE);
        }

        public void setIm(InfoModel im) {
            this.im = im;
            if(im != null) {
                topTitleTv.setText(  im.getFtitle() );
                // Price is shown with two decimals and quantity with three in the default locale's
                // format, so price 12.5 and quantity 2 show as ￥ 12.50 and × 2.000.
                leftTitleTv.setText( "￥ " + String.format( "%.2f" , im.getFprice() ) );
                rightTitleTv.setText( "× " + String.format( "%.3f" , im.getFqty() ) );

            }
        }

        public OgForm1InfoViewHolder(View view) {
            super( view );
            ButterKnife.bind( this , view );
        }
    }

    static class OgForm1SelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        FormModel fm;
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setFm(FormModel fm) {
            this.fm = fm;
            titleTv.setText( fm.getKeyName() );
            contentTv.setText( fm.getValueName() );
        }

        public OgForm1SelViewHolder(View view, OgForm1Listenner ogForm1Listenner) {
            super( view );
            ButterKnife.bind( this , view );

            // fm and pos are read when the click happens, so the listener gets the model and
            // position last bound to this holder, not those at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ogForm1Listenner != null ) ogForm1Listenner.clickedItem( fm , pos );
                }
            });
        }
    }

    static class OgForm1DateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;
        @BindView(R.id.contentTv)
        TextView contentTv;

        FormModel fm;
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                titleTv.setText( fm.getKeyName() );
                contentTv.setText( fm.getValueName() );

                // The shown date string is compared with what YKUtils.getDate(1) returns: equal
                // text turns red, anything else black.
                Context cachedContext = contextWeakReference.get();
                if( fm.getValueName().equals( YKUtils.getDate( 1 ) ) ) {
                    contentTv.setTextColor( cachedContext.getResources().getColor( R.color.colorRed ) );
                } else contentTv.setTextColor( cachedContext.getResources().getColor( R.color.colorBlack ) );

            }
        }

        /**
         * Held weakly so that the holder keeps no strong reference to the context through this
         * field.
         */
        WeakReference<Context> contextWeakReference;

        public OgForm1DateViewHolder(View view, Context context) {
            super( view );
            ButterKnife.bind( this , view );

            contextWeakReference = new WeakReference<>( context );
            // The context is read from the weak reference once here, and that value is captured by
            // the click handler and the date listener below.
            Context cachedContext = contextWeakReference.get();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens on today's date from the device calendar, not on the row's
                    // current value.
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get( Calendar.YEAR);
                    int mMonth = c.get( Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(cachedContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // Builds year-month-day with a zero-padded month and day; monthOfYear
                            // is zero-based, so monthOfYear 2 and dayOfMonth 5 give ...-03-05.
                            String date = String.format( "%d" , year ) +
                                                "-" + String.format( "%02d" , monthOfYear+1 ) +
                                                "-" + String.format( "%02d" , dayOfMonth );

                            // The picked date replaces both the value and the display name before
                            // the row text and color are refreshed, in the same way setFm does.
                            fm.setValue( date );
                            fm.setValueName( date );

                            contentTv.setText( fm.getValueName() );
                            if( fm.getValueName().equals( YKUtils.getDate( 1 ) ) ) {
                                contentTv.setTextColor( cachedContext.getResources().getColor( R.color.colorRed ) );
                            } else contentTv.setTextColor( cachedContext.getResources().getColor( R.color.colorBlack ) );
                        }
                    }, mYear , mMonth , mDay );

                    // Limits the picker to seven days before and fifteen days after now.
                    // 7*24*60*60*1000 is 604800000 ms and 15*24*60*60*1000 is 1296000000 ms; both
                    // are computed in int and stay below Integer.MAX_VALUE before being added to
                    // the long time.
                    datePickerDialog.getDatePicker().setMinDate( System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000 );
                    datePickerDialog.getDatePicker().setMaxDate( System.currentTimeMillis() + 15 * 24 * 60 * 60 * 1000 );

                    datePickerDialog.show();
                }
            });
        }
    }

    static class OgForm1SelFillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bglayout)
        ConstraintLayout bglayout;

        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.inputTv)
        EditText inputTv;
        @BindView(R.id.disImgView)
        ImageView disImgView;

        FormModel fm;
        int pos;

        public void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * fm is set before setText for the same reason as in the fill row: the watcher fired by
         * setText must write into the model now bound.
         */
        public void setFm(FormModel fm) {
            this.fm = fm;
            if(fm != null) {
                titleTv.setText(fm.getKeyName());
                inputTv.setHint(fm.getHint());
                inputTv.setText( fm.getValueName() );
                inputTv.setInputType( fm.getInputType() );
            }
        }

        public OgForm1SelFillViewHolder(View view, OgForm1Listenner ogForm1Listenner) {
            super( view );
            ButterKnife.bind( this , view );

            // The whole row reports clicks to the listener like a selection row, while the
            // EditText inside still stores typed text into the model.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ogForm1Listenner != null ) ogForm1Listenner.clickedItem( fm , pos );
                }
            });

            inputTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                    fm.setValue( sequence.toString() );
                    fm.setValueName( sequence.toString() );
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    fm.setValue( editable.toString() );
                    fm.setValueName( editable.toString() );
                }
            });

            inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_NEXT) {
                        View nextFocus = v.focusSearch(v.FOCUS_DOWN);

                        if( nextFocus != null ) {
                            if( ! v.requestFocus(v.FOCUS_DOWN) ) return true;
                        }

                        return false;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Callback for selection and select-fill rows. It receives the row's model and its adapter
     * position, counted with the info rows first.
     */
    public interface OgForm1Listenner {
        void clickedItem(FormModel fm , int pos);
    }

}
