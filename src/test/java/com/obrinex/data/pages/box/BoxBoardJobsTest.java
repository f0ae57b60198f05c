/*
 * Tests the stock board behind menu 167. It covers the first load, paging by pull-up until the
 * last page, switching between the two segments, and searching by typed text or the keyboard's
 * search action. Every request is read back as command 21350, and each step writes its reply
 * before the action that fetches it.
 */
package com.obrinex.data.pages.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.Jobs;
import com.obrinex.data.R;
import com.obrinex.data.StandIn;
import com.obrinex.data.pages.box.ui.YKBoxStoreBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 167 stock board: product and pallet stock, searched and paged.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxBoardJobsTest extends BoxJobs {

    /**
     * Builds a reply of rows from..to inclusive that always claims totalPages 2. Row i has
     * container "8100"+i, quantity i and number "E0"+i, so rows(1, 6) gives six rows starting with
     * "81001".
     */
    static String rows(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(i == from ? "" : ",").append("{\"fcontainername\":\"8100").append(i).append("\",\"fbrandname\":\"甲公司\","
                    + "\"fproductname\":\"纸箱").append(i).append("\",\"fqty\":").append(i).append(",\"feasnumber\":\"E0").append(i)
                    .append("\",\"fsbinname\":\"A区\",\"fbatchno\":\"B1\",\"ftqty\":100}");
        }
        return "{\"totalPages\":2,\"rows\":[" + rows + "]}";
    }

    @Test
    public void stockBoard() throws Exception {
        StandIn.reply("21350", "1", "", rows(1, 6));
        YKBoxStoreBoardActivity board = Jobs.menu("167", YKBoxStoreBoardActivity.class);
        JSONObject sent = StandIn.object("21350");
        // The first load sends ftype 1, page 1 and an empty search value, giving "1|1|".
        assertEquals("1|1|", sent.getString("ftype") + "|" + sent.getString("pageNumber") + "|" + sent.getString("fvalue"));
        // The total shown is 100, the ftqty every row carries, not a sum over rows (that would be
        // 600).
        assertEquals("合计(个): 100", Jobs.text(board, R.id.tipTv));
        RecyclerView list = Jobs.rows(board, R.id.mRv);
        assertEquals("甲公司, 纸箱1|E01    A区    B1|1|81001|", Jobs.texts(list.getChildAt(0)));

        StandIn.reply("21350", "1", "", rows(7, 8));
        Jobs.pullUp(board.findViewById(R.id.refreshLayout));
        assertEquals("2", StandIn.object("21350").getString("pageNumber"));
        // Page 2 is appended to page 1: six rows plus two give 8.
        assertEquals(8, list.getAdapter().getItemCount());
        // page 2 of 2 was the last
        StandIn.clear();
        // With page 2 of 2 loaded, another pull must send nothing. clear empties the log first, so
        // a 21350 entry could only come from this pull.
        Jobs.pullUp(board.findViewById(R.id.refreshLayout));
        assertNull(StandIn.sent("21350"));

        StandIn.reply("21350", "1", "", rows(1, 1));
        ((ViewGroup) board.findViewById(R.id.segment_control)).getChildAt(1).performClick();
        Jobs.idle();
        sent = StandIn.object("21350");
        assertEquals("2|1", sent.getString("ftype") + "|" + sent.getString("pageNumber"));
        assertEquals("甲公司, 纸箱1|E01|1|", Jobs.texts(Jobs.rows(board, R.id.mRv).getChildAt(0)));

        ((EditText) board.findViewById(R.id.searchEt)).setText("纸箱");
        Jobs.idle();
        assertEquals("纸箱", StandIn.object("21350").getString("fvalue"));
        assertEquals("2", StandIn.object("21350").getString("ftype"));
        StandIn.reply("21350", "0", "查询失败", "");
        ((EditText) board.findViewById(R.id.searchEt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Jobs.idle();
        assertEquals("查询失败", Jobs.toast());
    }
}
