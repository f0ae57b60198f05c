/*
 * Shows and edits one team member's score and pay items for a selected date, lets the user step
 * through the whole team, and saves every member's changes in one batch. The person and date come
 * from the intent. Three requests load the person's piece items (20606), the piece types that can
 * be added (20605) and the team list (20603). Edits go into the current NEmployeeEntity and are
 * copied to two local greenDAO tables, for employees and piece quantities, before the person
 * changes. On save (20607) the request body is built from those tables. updateCache must run
 * before paySelected or mPersonInfo moves, or the previous person's edits are lost.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.MyCallback;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.pages.salary.adapter.MyNewChoiceAadpter;
import com.obrinex.data.pages.salary.adapter.SalaryAdapter;
import com.obrinex.data.pages.salary.bean.ItemSalaryModel;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.NEmployeeEntityDao;
import com.obrinex.data.pages.salary.bean.ParamPiece;
import com.obrinex.data.pages.salary.bean.ParamPieceDao;
import com.obrinex.data.pages.salary.bean.TeamPieceModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list in mData always begins with eight fixed rows built by preSetData, so piece rows start
 * at PIECE_START; several methods address rows 0 and 6 by position.
 */
public class SalaryActivity extends DataBaseActivity {
    private static final String TAG = SalaryActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fs)
    TextView tvFs;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_thumb_num)
    TextView tvThumbNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * Local table of piece quantities; its key is the person id joined with the piece id.
     * clearCache empties it when the screen opens.
     */
    private ParamPieceDao mPieceDao;
    private NEmployeeEntity mPersonInfo;// 人员信息
    private String mSelectedTime;// 所选时间
    /**
     * Local copy of every team member with their edits, and the only source of the save payload.
     */
    private NEmployeeEntityDao employeeEntityDao;
    /**
     * Piece rows of the current person, parsed from the 20606 response or rebuilt from the local
     * table by setDataPiece.
     */
    private List<ItemSalaryModel> mDataPiece;
    /**
     * Team list from 20603; paySelected indexes into it.
     */
    private List<NEmployeeEntity> mDataTeam;
    /**
     * Piece types offered by the add-piece dialog; values in mSelectedMap are indexes into this
     * list.
     */
    private List<ItemSalaryModel> mDataAdd;
    /**
     * Index of the current person in mDataTeam, set by setSelected, the previous/next buttons and
     * the name picker.
     */
    private int paySelected;
    private boolean mIsCommited;// 是否提交过数据
    private AlertDialog mAlertDialog;
    /**
     * Discipline, overtime and other values kept separately so their sum mTotalFs can be
     * recomputed after any one of them changes.
     */
    private double mJL;
    private double mJb;
    private double mQT;
    private double mTotalFs;
    /**
     * Maps a piece-row offset (list position minus PIECE_START) to the mDataAdd index of a row
     * added through the dialog; it is cleared whenever the person changes, because offsets belong
     * to one person's list.
     */
    private Map mSelectedMap;
    /**
     * Picker entries for the team, built on the first call to convertData and reused after that.
     */
    private List mTemData;
    /**
     * A value of 0 selects the "分" unit labels; any other value selects "元".
     */
    private int fbtype;

    @Override
    protected void newAdapter() {
        // canSave is passed so the adapter knows whether rows may be edited.
        mAdapter = new SalaryAdapter(mData, canSave);
    }

    @Override
    protected void addNativeData(String fstructId) {
        // The fixed rows are added first, so that the piece rows appended next begin at index
        // PIECE_START.
        preSetData();
        mData.addAll(mDataPiece);
        // The freshly built rows of the current person are written to the local tables straight
        // away.
        updateCache();
    }

    // 列表中计件项的起始位置（前面是固定的 8 项）
    private static final int PIECE_START = 8;

    /**
     * Builds a ParamPiece from a list row and upserts it. The key is plain string concatenation,
     * so person "P1" with piece "K7" gives "P1K7". The DAO is fetched lazily in case clearCache
     * has not run yet.
     */
    private void cachePiece(ItemSalaryModel item) {
        if (mPieceDao == null) {
            mPieceDao = mDaoSession.getParamPieceDao();
        }
        ParamPiece piece = new ParamPiece();
        piece.setFpersonpiece(mPersonInfo.getFpersonid() + item.getFpieceid());
        piece.setFpersonid(mPersonInfo.getFpersonid());
        piece.setFname(item.getFname());
        piece.setFpieceid(item.getFpieceid());
        piece.setFqty(item.getFqty());
        updatePiece(piece);
    }

    /**
     * Upsert by primary key: an existing row is updated, otherwise a new one is inserted.
     */
    private void updatePiece(ParamPiece piece) {
        ParamPiece item = mPieceDao.load(piece.getFpersonpiece());
        if (item != null) {
            mPieceDao.update(piece);
        } else {
            mPieceDao.insert(piece);
        }
    }

    /**
     * Each branch that changes the person calls updateCache first, so the current person's remark,
     * fields and piece rows are stored before paySelected moves.
     */
    @OnClick({R.id.tv_name, R.id.tv_next, R.id.tv_pre, R.id.ll_left, R.id.ll_right, R.id.iv_thumb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name: // 查看下拉
                updateCache();
                convertData();
                selectDialog(mTemData, 0);
                break;
            case R.id.tv_next:
                if (mDataTeam != null) {
                    // With five members the last index is 4, so next is refused once paySelected
                    // reaches size - 1.
                    if (paySelected >= mDataTeam.size() - 1) {
                        showToast("已经是最后一个了");
                        return;
                    }
                    updateCache();
                    paySelected++;
                    // Old row-offset keys would point at the wrong rows of the next person.
                    if (mSelectedMap != null) {
                        mSelectedMap.clear();
                    }
                    updateNewPerson();
                }
                break;
            case R.id.tv_pre:
                if (paySelected <= 0) {
                    showToast("已经是第一个了");
                    return;
                }
                updateCache();
                paySelected--;
                if (mSelectedMap != null) {
                    mSelectedMap.clear();
                }
                updateNewPerson();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                confirmTip(false);
                break;
            case R.id.iv_thumb:
                // Adds one to the number shown and marks the person edited, which makes
                // setPieceParam include them on save.
                int num = YKUtils.formatToInt(tvThumbNum.getText().toString()) + 1;
                ivThumb.setImageResource(R.mipmap.thumb_up);
                tvThumbNum.setText(num + "");
                mPersonInfo.setFvalue_4(num);
                mPersonInfo.setIsEdit(true);
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initParams must run first, because initViews reads mPersonInfo and getParam, called by
        // the requests in initData, reads both mPersonInfo and mSelectedTime.
        initParams();
        initViews();
        initListener();
        initData();
    }

    public void initParams() {
        mSelectedTime = getIntent().getStringExtra("select_time");
        mPersonInfo = (NEmployeeEntity) getIntent().getSerializableExtra("person_info");
    }

    public void initViews() {
        // Both local tables are wiped each time the screen opens, so edits cached in an earlier
        // session are not carried over.
        clearCache();
        tvTitle.setText("员工计分");
        tvRight.setText("保存");

        // Without a person, only the title and button text are set, and canSave keeps its earlier
        // value.
        if (mPersonInfo == null) return;
        // The screen is editable only when fsflag is 0; otherwise the save button is hidden.
        this.canSave = mPersonInfo.getFsflag() == 0;
        tvRight.setVisibility(canSave ? View.VISIBLE : View.INVISIBLE);
        updateTop();

        fbtype = mPersonInfo.getFbtype();
        tvUnit.setText(fbtype == 0 ? "分" : "元");

    }

    public void initListener() {
        // The long-press dialog updates the label, the person's thumb value and the edit flag.
        tvThumbNum.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                YKUtils.showDialog(context, 1, tvThumbNum.getText().toString(), "修改拇指数", new MyCallback() {
                    @Override
                    public void onClick(double value) {
                        // The dialog value is truncated to an int, so 2.7 becomes 2; 0 also
                        // switches to the empty thumb icon.
                        int thumb = (int) value;
                        ivThumb.setImageResource(thumb == 0 ? R.mipmap.thumb_up_no : R.mipmap.thumb_up);
                        tvThumbNum.setText(String.valueOf(thumb));
                        mPersonInfo.setFvalue_4(thumb);
                        mPersonInfo.setIsEdit(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    public void initData() {
        // Each request has its own tag, and onDestroy cancels the three tags used here.
        requestData("20606", TAG + "_id"); // 计件
        requestData("20605", TAG);
        requestData("20603", TAG + "_team");// 员工列表
    }

    @Override
    protected String getParam(String code) {
        // The base call prepares mMap; the fields added below depend on the operation code, and
        // the whole map is serialized as the body.
        super.getParam(code);
        if ("20606".equals(code)) {
            if (mPersonInfo != null) {
                mMap.put("fpersonid", mPersonInfo.getFpersonid());
            } else {
                mMap.put("fpersonid", "");
            }
            mMap.put("fbizdate", mSelectedTime);
        }
        if ("20603".equals(code)) {
            mMap.put("ftype", "2");
            mMap.put("fvalue", "");
            if (mPersonInfo != null) {
                mMap.put("fteamid", mPersonInfo.getFteamid());
            } else {
                mMap.put("fteamid", "");
            }
            mMap.put("fbizdate", mSelectedTime);
        }

        if ("20607".equals(code)) {
            setmIsCommitData(true);
            // Fills the dataList entry of mMap from the local tables, or stops the request if
            // nothing qualifies.
            setPieceParam();
        }
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onRequestDataSuccess(String result, String operation) {
        if ("20606".equals(operation)) {
            // A null parse result becomes an empty list, so the later addAll and size checks do
            // not fail.
            mDataPiece = JSONArray.parseArray(result, ItemSalaryModel.class);
            if (mDataPiece == null) mDataPiece = new ArrayList<>();
            setData(result);
            setLinearAdapter(mRecyclerView, 1);
        }
        if ("20605".equals(operation)) {
            mDataAdd = JSONArray.parseArray(result, ItemSalaryModel.class);
        }
        if ("20603".equals(operation)) {
            mDataTeam = JSONArray.parseArray(result, NEmployeeEntity.class);
            if (mDataTeam == null) mDataTeam = new ArrayList<>();
            // Locates the current person in the team and copies the team into the local employee
            // table; this needs mPersonInfo to be non-null.
            setSelected();
        }
        if ("20607".equals(operation)) {
            showToast("保存成功!");
            // The committed flag makes finish post refreshTeam even if no edit flag is set
            // afterwards.
            mIsCommited = true;
            resetStatus();
            // mIsEnd is set by confirmTip, so the screen closes after a successful save only when
            // the save was asked for on exit.
            if (mIsEnd) {
                finish();
            }
        }
    }

    /**
     * Appends the eight fixed rows in a fixed order: 0 attendance (type 3, ratio and work time), 1
     * discipline from fvalue_2, 2 overtime from fvalue_3, 3 other from fvalue_1, 4 hourly pay, 5
     * count adjustment, 6 remark (type 1) and 7 a second type 2 row. Other code reads rows 0 and 6
     * by position, so the order must not change.
     */
    private void preSetData() {
        ItemSalaryModel item3 = new ItemSalaryModel();
        item3.setItemType(3);
        item3.setFqty(mPersonInfo.getFpratio());
        item3.setFwtime(mPersonInfo.getFwtime());
        mData.add(item3);

        ItemSalaryModel item0 = new ItemSalaryModel();
        item0.setFname(fbtype == 0 ? "纪律奖罚(分)" : "纪律奖罚(元)");
        item0.setFqty(mPersonInfo.getFvalue_2());
        mData.add(item0);

        ItemSalaryModel item1 = new ItemSalaryModel();
        item1.setFname(fbtype == 0 ? "加班奖罚(分)" : "加班奖罚(元)");
        item1.setFqty(mPersonInfo.getFvalue_3());
        mData.add(item1);

        ItemSalaryModel item2 = new ItemSalaryModel();
        item2.setFqty(mPersonInfo.getFvalue_1());
        item2.setFname(fbtype == 0 ? "其他奖罚(分)" : "其他奖罚(元)");
        mData.add(item2);

        ItemSalaryModel item4 = new ItemSalaryModel();
        item4.setFname("计时工资(元)");
        item4.setFqty(mPersonInfo.getFamt());
        mData.add(item4);

        ItemSalaryModel item5 = new ItemSalaryModel();
        item5.setFname("调整只数(只)");
        item5.setFqty(mPersonInfo.getFqty_2());
        mData.add(item5);

        ItemSalaryModel item6 = new ItemSalaryModel();
        item6.setItemType(1);
        item6.setFname(mPersonInfo.getFremark());
        mData.add(item6);

        ItemSalaryModel item7 = new ItemSalaryModel();
        item7.setItemType(2);
        item7.setFname(mPersonInfo.getFremark());
        mData.add(item7);
    }

    private void updateTop() {
        tvName.setText(mPersonInfo.getFname());

        mJL = mPersonInfo.getFvalue_2();
        mJb = mPersonInfo.getFvalue_3();
        mQT = mPersonInfo.getFvalue_1();
        // For example, discipline 2, overtime 1.5 and other -0.5 give 3.00 in tvFs.
        mTotalFs = mJL + mJb + mQT;
        tvFs.setText(String.format("%.2f", mTotalFs));
        tvThumbNum.setText(mPersonInfo.getFvalue_4() + "");
        ivThumb.setImageResource(mPersonInfo.getFvalue_4() != 0 ? R.mipmap.thumb_up : R.mipmap.thumb_up_no);
        setKQStatus(mPersonInfo.getFwtime());
        tvNumber.setText(mPersonInfo.getFseq());
    }

    private void setKQStatus(double fwtime) {
        // Any work time above zero counts as present (green); zero or a negative value counts as
        // absent (red).
        tvStatus.setText(fwtime > 0 ? "出勤" : "缺勤");
        tvStatus.setTextColor(context.getResources().getColor(fwtime > 0 ? R.color.colorSpringGreen : R.color.colorRed));
        tvStatus.setBackgroundResource(fwtime > 0 ? R.drawable.corners_bg_gz_green : R.drawable.corners_bg_gz_red);
    }

    /**
     * Walks every cached employee and skips those that are neither edited nor have work time above
     * zero. An absent, unedited person is left out, while an edited person is sent even with zero
     * work time. Each entry carries the person's fields plus their piece rows from the local piece
     * table.
     */
    private void setPieceParam() {
        List<NEmployeeEntity> list = employeeEntityDao.loadAll();
        List dataList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            NEmployeeEntity person = list.get(i);
            if (!person.getIsEdit()) {
                if (person.getFwtime() <= 0) {
                    continue;
                }
            }
            Map map = new HashMap();
            map.put("fbizdate", mSelectedTime);
            map.put("fpersonid", person.getFpersonid());
            map.put("fpostionid", person.getFpostionid());
            map.put("fpratio", person.getFpratio());
            map.put("fwtime", person.getFwtime());
            map.put("fvalue_1", person.getFvalue_1());
            map.put("fvalue_2", person.getFvalue_2());
            map.put("fvalue_3", person.getFvalue_3());
            map.put("fvalue_4", person.getFvalue_4());
            map.put("famt", person.getFamt());
            map.put("fqty_2", person.getFqty_2());
            map.put("fremark", person.getFremark());
            List pieceList = new ArrayList();
            List<ParamPiece> pieces = mPieceDao.queryBuilder().where(ParamPieceDao.Properties.Fpersonid.eq(person.getFpersonid())).list();
            if (pieces != null) {
                for (int j = 0; j < pieces.size(); j++) {
                    TeamPieceModel model = new TeamPieceModel();
                    model.setFpieceid(pieces.get(j).getFpieceid());
                    model.setFqty(pieces.get(j).getFqty());
                    pieceList.add(model);
                }
            }
            // The piece list is turned into a fastjson structure, so it nests as an array rather
            // than as a string.
            map.put("pieceList", JSONObject.toJSON(pieceList));
            dataList.add(map);
        }
        if (dataList.size() == 0) {
            setRequest(false); // 没有需要提交的数据，不发送请求
            return;
        }
        // dataList is stored as a JSON string inside mMap, so the final body holds it as an
        // encoded string field.
        String param = JSON.toJSONString(dataList);
        mMap.put("dataList", param);
    }

    /**
     * Gets both DAOs lazily and deletes all of their rows.
     */
    private void clearCache() {
        if (employeeEntityDao == null) {
            employeeEntityDao = mDaoSession.getNEmployeeEntityDao();
        }
        if (employeeEntityDao != null) {
            employeeEntityDao.deleteAll();
        }
        if (mPieceDao == null) {
            mPieceDao = mDaoSession.getParamPieceDao();
        }
        if (mPieceDao != null) {
            mPieceDao.deleteAll();
        }
    }

    @Override
    public void setData(String result) {
        super.setData(result);
        if (StringUtils.isBlank(result)) {
            preSetData();
        }
    }

    private void setSelected() {
        // Matches by person id; if no member matches, paySelected keeps its previous value.
        for (int i = 0; i < mDataTeam.size(); i++) {
            if (mPersonInfo.getFpersonid().equals(mDataTeam.get(i).getFpersonid())) {
                paySelected = i;
                break;
            }
        }

        // Rows whose keys match are replaced with the server's copies of the team members.
        employeeEntityDao.insertOrReplaceInTx(mDataTeam);
    }

    /**
     * teIdx 1 to 5 selects a fixed field to set to su; the total is then recomputed and the person
     * marked edited. For teIdx of PIECE_START or more, the offset is looked up in mSelectedMap;
     * for example teIdx 9 gives key 1, and if that row was added from the dialog, the matching
     * mDataAdd entry also receives the quantity.
     */
    public void updateEdited(double su, int teIdx, BaseQuickAdapter adapter) {
        switch (teIdx) {
            case 1:// 纪律
                mPersonInfo.setFvalue_2(su);
                mJL = su;
                break;
            case 2:// 加班
                mPersonInfo.setFvalue_3(su);
                mJb = su;
                break;
            case 3:// 其他
                mPersonInfo.setFvalue_1(su);
                mQT = su;
                break;
            case 4:// 计时调整
                mPersonInfo.setFamt(su);
                break;
            case 5:// 只数调整
                // The count adjustment is an int, so su is truncated, for example 3.9 becomes 3.
                mPersonInfo.setFqty_2((int) su);
                break;
        }
        mTotalFs = mJL + mJb + mQT;
        tvFs.setText(String.format("%.2f", mTotalFs));

        mPersonInfo.setIsEdit(true);

        int key = teIdx - PIECE_START;
        if (key >= 0 && mSelectedMap != null && mSelectedMap.containsKey(key)) {
            // Keys are boxed ints, the same type setSelectedPosition stores, so containsKey finds
            // them.
            int idx = (int) mSelectedMap.get(key);
            ItemSalaryModel add = mDataAdd.get(idx);
            add.setFqty(su);
        }
    }

    /**
     * Stores the current person: the remark is read from the row 6 EditText when that view is
     * available, the entity is inserted or replaced, and every row from PIECE_START on is upserted
     * as a piece quantity.
     */
    private void updateCache() {
        if (mAdapter != null) {
            EditText et_bz = (EditText) mAdapter.getViewByPosition(mRecyclerView, 6, R.id.et_bz);
            if (et_bz != null) {
                String bzContent = et_bz.getText().toString();
                mPersonInfo.setFremark(bzContent);
            }
        }

        if (employeeEntityDao == null) {
            employeeEntityDao = mDaoSession.getNEmployeeEntityDao();
        }
        employeeEntityDao.insertOrReplace(mPersonInfo);

        if (mData.size() > PIECE_START) {
            for (int i = PIECE_START; i < mData.size(); i++) {
                ItemSalaryModel item = (ItemSalaryModel) mData.get(i);
                cachePiece(item);
            }
        }


    }

    /**
     * Clears the edit flag on each entity that loadAll returns; it is called after a save and when
     * an exit without saving is confirmed.
     */
    private void resetStatus() {
        if (employeeEntityDao == null) {
            employeeEntityDao = mDaoSession.getNEmployeeEntityDao();
        }
        List<NEmployeeEntity> list = employeeEntityDao.loadAll();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setIsEdit(false);
            }
        }
    }

    private boolean isEdited() {
        // Stores the current person first, so their own edit flag is counted.
        updateCache();
        List<NEmployeeEntity> list = employeeEntityDao.loadAll();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsEdit()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void confirmTip(boolean isEnd) {
        if (!canSave) {
            super.finish();
            return;
        }
        this.mIsEnd = isEnd;
        YKUtils.tip(this, "提示", "要保存数据吗？", new Callback() {
            @Override
            public void click(View view) {
                updateCache();
                requestData("20607", TAG + "_commit");

            }

            @Override
            public void onCancel() {
                if (mIsEnd) {
                    resetStatus();
                    finish();
                }
            }
        });
    }

    /**
     * Switches to the team entry at paySelected but prefers the locally stored copy, which carries
     * edits made earlier in this session. Piece rows come from the local table when present;
     * otherwise 20606 is requested for the new person.
     */
    private void updateNewPerson() {
        mPersonInfo = mDataTeam.get(paySelected);
        NEmployeeEntity item = employeeEntityDao.load(mPersonInfo.getFpersonid());
        if (item != null) {
            mPersonInfo = item;
        }
        updateTop();
        List<ParamPiece> piece = mPieceDao.queryBuilder().where(ParamPieceDao.Properties.Fpersonid.eq(mPersonInfo.getFpersonid())).list();
        if (piece != null && piece.size() > 0) {
            setDataPiece(piece);
            // A non-blank marker, so the setData override does not append the fixed rows a second
            // time.
            setData("cache");
            setLinearAdapter(mRecyclerView, 1);
        } else {
            requestData("20606", TAG + "_id"); // 计件
        }
    }

    @Override
    public void configAdapter() {
        super.configAdapter();
        ((SalaryAdapter) mAdapter).setCanSave(canSave);
    }

    /**
     * Rebuilds mDataPiece in place from the cached rows, copying name, piece id and quantity.
     */
    private void setDataPiece(List<ParamPiece> pieces) {
        if (mDataPiece == null) {
            mDataPiece = new ArrayList<>();
        }
        mDataPiece.clear();
        for (int i = 0; i < pieces.size(); i++) {
            ItemSalaryModel item = new ItemSalaryModel();
            item.setFname(pieces.get(i).getFname());
            item.setFpieceid(pieces.get(i).getFpieceid());
            item.setFqty(pieces.get(i).getFqty());
            mDataPiece.add(item);
        }
    }

    private void convertData() {
        if (mTemData == null) {
            // The list is created before the null check, so if the team has not loaded yet the
            // picker stays empty on later calls.
            mTemData = new ArrayList();
            if (mDataTeam == null) return;
            for (int i = 0; i < mDataTeam.size(); i++) {
                ItemSalaryModel item = new ItemSalaryModel();
                // Labels combine sequence number and name, for example "3 Li".
                item.setFname(mDataTeam.get(i).getFseq() + " " + mDataTeam.get(i).getFname());
                item.setFseq(mDataTeam.get(i).getFseq());
                mTemData.add(item);
            }
        }
    }

    /**
     * Type 0 is the team picker and type 1 the piece picker; an empty or null list only shows a
     * toast.
     */
    private void selectDialog(final List mData, final int type) {
        if (mData == null || mData.size() == 0) {
            showToast("没有可用数据");
            return;
        }

        mAlertDialog = new AlertDialog.Builder(context)
                .setView(getChoiceView(mData, type))
                .create();
        mAlertDialog.show();
    }

    private View getChoiceView(final List list, final int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_dialog_choice, null);
        // This local variable hides the field of the same name; the field is reached through
        // SalaryActivity.this below.
        final RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        // Pieces use two columns and people use three.
        if (type == 1) {// 计件
            setGridLayout(mRecyclerView, 2, 1);
        } else {
            setGridLayout(mRecyclerView, 3, 1);
        }
        final MyNewChoiceAadpter adapterChoice = new MyNewChoiceAadpter(list);
        mRecyclerView.setAdapter(adapterChoice);
        // The people picker highlights the current person; the piece picker highlights its first
        // entry.
        if (type == 0) {
            adapterChoice.changeState(paySelected);
        } else {
            adapterChoice.changeState(0);
        }
        adapterChoice.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    paySelected = position;
                }
                mAlertDialog.dismiss();
                adapterChoice.changeState(position);
                // The flag is set on the person shown before the switch.
                mPersonInfo.setIsEdit(true);
                if (type == 0) {// 切换人员
                    updateNewPerson();
                } else {
                    // Piece ids already present anywhere in the list are refused, so each piece
                    // type appears at most once per person.
                    if (isHavePiece(mDataAdd.get(position).getFpieceid())) {
                        showToast("列表中已有此项");
                    } else {
                        ItemSalaryModel item = new ItemSalaryModel();
                        // The new row copies the dialog entry with quantity 0 and is appended to
                        // the activity's list; its dialog index is recorded under the new row's
                        // offset.
                        item.copy(mDataAdd.get(position));
                        item.setFqty(0);
                        mData.add(item);
                        setSelectedPosition(position);
                        // Row 6 is the remark row; its text is reset from the person's remark
                        // before the adapter is attached again.
                        ItemSalaryModel item1 = (ItemSalaryModel) mData.get(6);
                        if (mPersonInfo != null && item1 != null) {
                            item1.setFname(mPersonInfo.getFremark());
                        }
                        SalaryActivity.this.mRecyclerView.setAdapter(mAdapter);
                    }
                }
            }
        });
        return view;
    }

    private void setSelectedPosition(int position) {
        if (mSelectedMap == null) {
            mSelectedMap = new HashMap();
        }
        // The offset of the row just appended; with 11 rows, position 10 gives key 2.
        int key = mData.size() - PIECE_START - 1;
        mSelectedMap.put(key, position);
    }

    private boolean isHavePiece(String pieceId) {
        // A null id is compared as an empty string.
        if (pieceId == null) {
            pieceId = "";
        }
        for (int i = 0; i < mData.size(); i++) {
            if (pieceId.equals(((ItemSalaryModel) mData.get(i)).getFpieceid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the person's remark in step with the text entered in the remark row.
     */
    public void setBZText(String text) {
        if (mPersonInfo != null) {
            mPersonInfo.setFremark(text);
        }
    }

    /**
     * The plus and minus buttons read the value shown in the row, change it by one, and write it
     * to both the row model and the label.
     */
    @Override
    protected void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        ItemSalaryModel item = (ItemSalaryModel) mData.get(position);
        switch (view.getId()) {
            case R.id.tv_add: // +
                final TextView tv_value = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_value);
                double su = YKUtils.formatToDouble(tv_value.getText().toString()) + 1;
                item.setFqty(su);
                adapter.notifyDataSetChanged();
                tv_value.setText(su + "");
                break;
            case R.id.tv_jj_add: // 部件 计件 +
                if (canSave) {
                    selectDialog(mDataAdd, 1);
                }
                break;
            case R.id.tv_kq: // 调整考勤系数
                if (canSave) {
                    // The attendance ratio can be changed only when it is already above zero; an
                    // absent person is asked to record attendance first.
                    final TextView tvKQ = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_kq_value);
                    double value = YKUtils.formatToDouble(tvKQ.getText().toString());
                    if (value > 0) {
                        YKUtils.showDialog(context, 2, tvKQ.getText().toString(), "调整考勤系数", new MyCallback() {
                            @Override
                            public void onClick(double value) {
                                // Accepted range is above 0 and at most 1, so 0.5 passes while 0
                                // and 1.2 are refused.
                                if (value <= 0 || value > 1) {
                                    showToast("取值范围大于0且小于等于1");
                                    return;
                                }
                                tvKQ.setText(value + "");
                                mPersonInfo.setFwtime(value);
                                updateTop();
                                mPersonInfo.setIsEdit(true);
                                // Row 0 is the attendance row, so its model is kept in step with
                                // the new work time.
                                ItemSalaryModel model = (ItemSalaryModel) mData.get(0);
                                model.setFwtime(value);

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        showToast("请先去补考勤!");
                    }

                }
                break;
            case R.id.tv_sub: // -
                final TextView tv_value1 = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_value);
                double su1 = YKUtils.formatToDouble(tv_value1.getText().toString()) - 1;
                // Only piece rows are held at zero or more; fixed rows may go negative, for
                // example a discipline value of 0 becomes -1.
                if (position >= PIECE_START && su1 < 0) {
                    showToast("计件调整不能小于0");
                    return;
                }
                item.setFqty(su1);
                adapter.notifyDataSetChanged();
                tv_value1.setText(su1 + "");
                break;
        }

    }

    @Override
    public void finish() {
        // isEdited also stores the current person. refreshTeam is posted when any member is edited
        // or a save succeeded, and the screen closes in every case.
        if (!isEdited()) {
            if (mIsCommited) {
                postEvent("refreshTeam");
            }
            super.finish();
        } else {
            postEvent("refreshTeam");
            super.finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the three loading requests by the tags used in initData.
        cancelRequest(TAG);
        cancelRequest(TAG + "_id");
        cancelRequest(TAG + "_team");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary;
    }
}
