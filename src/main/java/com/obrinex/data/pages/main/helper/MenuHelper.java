/*
 * Turns a tapped menu entry into navigation. The entry's type picks one of four paths: launch a
 * dedicated screen, hand the entry to the hosting activity's record viewer, open a generic form
 * screen, or show a toast. For type 1, the entry's code string is matched against a fixed list of
 * literals. Each literal maps to one activity class, sometimes with an extra that selects a mode
 * inside a screen shared by several codes. All work happens in the single static method toMenu,
 * which builds one Intent per call. The only state kept between calls is the time of the last
 * accepted tap, which one code uses to drop rapid repeat launches.
 */
package com.obrinex.data.pages.main.helper;

import android.content.Context;
import android.content.Intent;

import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.box.ui.YKBoxBHHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxCHTHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxCheckHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxOutHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxPGScrapCardBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxPrintManageActivity;
import com.obrinex.data.pages.box.ui.YKBoxProducePlanActivity;
import com.obrinex.data.pages.box.ui.YKBoxReceiveYZActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleCardBoardMgrActivity;
import com.obrinex.data.pages.box.ui.YKBoxSchedulePrintActivity;
import com.obrinex.data.pages.box.ui.YKBoxScheduleZXActivity;
import com.obrinex.data.pages.box.ui.YKBoxSetHomeActivity;
import com.obrinex.data.pages.box.ui.YKBoxStoreBoardActivity;
import com.obrinex.data.pages.box.ui.YKBoxZXIntActivity;
import com.obrinex.data.pages.box.ui.YKBoxZXIntEASActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsATIntActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsATTaskActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsAddTaskHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCheckHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonAddIntActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonTasksActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsHTActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsHTHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsIntAddActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsIntDetailsActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsIntManageActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsOutMobileHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsOutRFIDHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsSetCompanyActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsSetPersonActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsStoreBoardActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsTpStoreViewActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsXPIntHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKGuardTabletActivity;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.mgr.boiler.ui.YKBoilerReportActivity;
import com.obrinex.data.pages.mgr.messhall.ui.YKMessHallActivity;
import com.obrinex.data.pages.mgr.plan.ui.YKPPBoardActivity;
import com.obrinex.data.pages.mgr.plan.ui.YKPPReportActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKScheduleHomeActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKWorkBoardActivity;
import com.obrinex.data.pages.mgr.schedule.ui.YKWorkReportHomeActivity;
import com.obrinex.data.pages.order.ui.YKOgHomeActivity;
import com.obrinex.data.pages.other.form.ui.YKRecordFormsActivity;
import com.obrinex.data.pages.other.other.ui.YKFreshMultyCountActivity;
import com.obrinex.data.pages.other.other.ui.YKStoresHomeActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHZHomeActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAFKPadActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAJDActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAJPActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadAYXActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountHomePadZYBoardActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountIntOutPadActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKATCountSetActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDHZPlanBoardActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDOutActivity;
import com.obrinex.data.pages.produce.atcount.ui.YKSDPlanHomeActivity;
import com.obrinex.data.pages.produce.salesout.ui.YKGuardActivity;
import com.obrinex.data.pages.produce.salesout.ui.YKSalesOutActivity;
import com.obrinex.data.pages.produce.sdstock.ui.YKSdIntActivity;
import com.obrinex.data.pages.produce.xcpcount.ui.YKXcpPlateHomeActivity;
import com.obrinex.data.pages.purchase.ui.YKCGOrderHomeActivity;
import com.obrinex.data.pages.purchase.ui.YKCGShareHomeActivity;
import com.obrinex.data.pages.purchase.ui.YKCGStoreHomeActivity;
import com.obrinex.data.pages.purchase.ui.YKDemandConfirmActivity;
import com.obrinex.data.pages.purchase.ui.YKDemandReportActivity;
import com.obrinex.data.pages.salary.ui.QualityActivity;
import com.obrinex.data.pages.salary.ui.QualityBoardActivity;
import com.obrinex.data.pages.salary.ui.SalaryManagerActivity;
import com.obrinex.data.pages.salary.ui.YKCallNameActivity;
import com.obrinex.data.pages.salary.ui.YKSaHomeActivity;
import com.obrinex.data.pages.yjs.ui.YKFeedDailyActivity;
import com.obrinex.data.pages.yjs.ui.YKHYHomeActivity;
import com.obrinex.data.pages.yjs.ui.YKQuanlityHomeActivity;
import com.obrinex.data.pages.yjs.ui.YKWeight1Activity;
import com.obrinex.data.pages.yjs.ui.YKWeightActivity;
import com.obrinex.data.pages.yjs.ui.YKZQQYHomeActivity;
import com.obrinex.data.pages.zqerp.ui.breedservce.YKBreedHomeActivity;
import com.obrinex.data.pages.zqerp.ui.hatchmanage.YKHMHomeActivity;
import com.obrinex.data.pages.zqerp.ui.other.YKFeedActivity;

/**
 * Static-only helper. Callers pass the context and the entry on every call, so nothing about the
 * current screen is held here besides the shared tap timestamp.
 */
public class MenuHelper {

    /**
     * Wall-clock milliseconds of the last tap accepted for code 189. Because it is static, it is
     * shared by every call in the process, and only that branch reads or writes it. It starts at
     * 0, so the first tap always passes the gap check.
     */
    private static long mLastClickTime;

    /**
     * Dispatches on getFtype first, then, for type 1, on getFcode. menuModel must be non-null,
     * since getFtype is called on it at once. context must be a BaseActivity whenever the flow
     * reaches code 189, type 2, or either toast branch, because those paths cast it and would
     * throw ClassCastException otherwise. Every other launch needs only a plain Context.
     */
    public static void toMenu(Context context, MenuModel menuModel, int pos){
        // One Intent is filled in per call and started at most once. Extras added before setClass
        // still travel with it, so the order of putExtra and setClass inside a branch does not
        // change what the target receives.
        Intent intent = new Intent();

        // Type 2 builds no Intent and passes the whole model to the hosting activity's
        // toViewRecord, so the Intent created above is simply dropped. A type other than 1, 2 or 3
        // falls through to the not-available toast at the bottom.
        if(menuModel.getFtype() == 1){
            // The title is put on the Intent before any code is matched, so every type-1 screen
            // receives it under mTitle. In the unknown-code branch the Intent is discarded with
            // the title still on it.
            intent.putExtra("mTitle",menuModel.getFtitle());
            // Each comparison calls equals on the literal, so a null code never throws; it falls
            // through every branch to the not-developed toast. Codes are compared as exact
            // strings, so a value with a leading zero or trailing space matches nothing.
            if("101".equals(menuModel.getFcode())){
                // Each branch ends the if-else chain, so at most one activity is started per call.
                // The order of cases would only matter if a code appeared twice, and none does.
                intent.setClass(context,YKSaHomeActivity.class);
                context.startActivity(intent);

            } else if("102".equals(menuModel.getFcode())){
                // Codes 102 and 103 open the same counting screen and differ only by the int extra
                // type. For example, 102 sends 1 and 103 sends 2, and the screen must read type as
                // an int to tell them apart.
                intent.putExtra("type",1);
                intent.setClass(context, YKFreshMultyCountActivity.class);
                context.startActivity(intent);

            }else if("103".equals(menuModel.getFcode())){
                intent.putExtra("type", 2);
                intent.setClass(context, YKFreshMultyCountActivity.class);
                context.startActivity(intent);

            }else if("107".equals(menuModel.getFcode())){
                // QualityActivity always gets type 1 here; no other code in this chain sends it a
                // different value.
                intent.putExtra("type", 1);
                intent.setClass(context, QualityActivity.class);
                context.startActivity(intent);

            }else if("108".equals(menuModel.getFcode())){
                intent.setClass(context, SalaryManagerActivity.class);
                context.startActivity(intent);

            }else if("109".equals(menuModel.getFcode())){
                intent.setClass(context, QualityBoardActivity.class);
                context.startActivity(intent);

            }else if("110".equals(menuModel.getFcode())){
                intent.setClass(context, YKCallNameActivity.class);
                context.startActivity(intent);


            }else if("111".equals(menuModel.getFcode())){
                intent.setClass(context, YKOgHomeActivity.class);
                context.startActivity(intent);

            }else if("121".equals(menuModel.getFcode())){
                intent.setClass(context, YKSalesOutActivity.class);
                context.startActivity(intent);

            }else if("122".equals(menuModel.getFcode())){
                intent.setClass(context, YKGuardActivity.class);
                context.startActivity(intent);

            }else if("131".equals(menuModel.getFcode())){
                // Codes 131 and 132 share YKFeedActivity and are distinguished only by the int
                // extra fbiztype, 1 or 2 respectively.
                intent.putExtra("fbiztype",1);
                intent.setClass(context, YKFeedActivity.class);
                context.startActivity(intent);

            }else if("132".equals(menuModel.getFcode())){
                intent.putExtra("fbiztype",2);
                intent.setClass(context, YKFeedActivity.class);
                context.startActivity(intent);

            } else if("151".equals(menuModel.getFcode())){
                // Codes 151 to 155 map to purchase-package screens. Code 156, which follows in the
                // same numeric block, opens the mess hall screen from the mgr package instead.
                intent.setClass(context, YKDemandReportActivity.class);
                context.startActivity(intent);

            } else if("152".equals(menuModel.getFcode())){
                intent.setClass(context, YKDemandConfirmActivity.class);
                context.startActivity(intent);

            } else if("153".equals(menuModel.getFcode())){
                intent.setClass(context, YKCGOrderHomeActivity.class);
                context.startActivity(intent);

            } else if("154".equals(menuModel.getFcode())){
                intent.setClass(context, YKCGShareHomeActivity.class);
                context.startActivity(intent);

            } else if("155".equals(menuModel.getFcode())){
                intent.setClass(context, YKCGStoreHomeActivity.class);
                context.startActivity(intent);

            } else if("156".equals(menuModel.getFcode())){
                intent.setClass(context, YKMessHallActivity.class);
                context.startActivity(intent);

            }else if("161".equals(menuModel.getFcode())){
                // Every code from 161 to 176 handled here opens a screen from the box package, and
                // none of them adds an extra beyond the title.
                intent.setClass(context, YKBoxSetHomeActivity.class);
                context.startActivity(intent);

            }else if("162".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxScheduleZXActivity.class);
                context.startActivity(intent);

            }else if("163".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxZXIntActivity.class);
                context.startActivity(intent);

            }else if("164".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxCheckHomeActivity.class);
                context.startActivity(intent);

            }else if("165".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxCHTHomeActivity.class);
                context.startActivity(intent);

            } else if("166".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxZXIntEASActivity.class);
                context.startActivity(intent);

            } else if("167".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxStoreBoardActivity.class);
                context.startActivity(intent);

            } else if("168".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxOutHomeActivity.class);
                context.startActivity(intent);

            } else if("169".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxBHHomeActivity.class);
                context.startActivity(intent);

            }else if("171".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxReceiveYZActivity.class);
                context.startActivity(intent);

            }else if("172".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxScheduleCardBoardMgrActivity.class);
                context.startActivity(intent);

            }else if("173".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxSchedulePrintActivity.class);
                context.startActivity(intent);

            }else if("174".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxProducePlanActivity.class);
                context.startActivity(intent);

            }else if("175".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxPGScrapCardBoardActivity.class);
                context.startActivity(intent);

            }else if("176".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoxPrintManageActivity.class);
                context.startActivity(intent);

            } else if("181".equals(menuModel.getFcode())){
                // Every code from 181 to 203 handled here maps to a screen in the cpwms package.
                intent.setClass(context, YKCPWmsSetCompanyActivity.class);
                context.startActivity(intent);

            } else if("182".equals(menuModel.getFcode())){
                intent.setClass(context, YKGuardTabletActivity.class);
                context.startActivity(intent);


            } else if("184".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsHTHomeActivity.class);
                context.startActivity(intent);


            } else if("185".equals(menuModel.getFcode())){
                // Codes 185 and 195 launch the identical activity with identical extras apart from
                // the title text. That screen can therefore tell which code opened it only through
                // mTitle.
                intent.setClass(context, YKCPWmsHTActivity.class);
                context.startActivity(intent);

            } else if("186".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsAddTaskHomeActivity.class);
                context.startActivity(intent);

            } else if("188".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsXPIntHomeActivity.class);
                context.startActivity(intent);


            } else if("189".equals(menuModel.getFcode())){
                // ignore repeated taps within two seconds
                long currentTime = System.currentTimeMillis();
                // The check is strict, so a gap of exactly 2000 ms is rejected. Example: an
                // accepted tap at 10000 stores 10000. A tap at 11500 gives 1500, so it is dropped
                // and the stamp stays 10000. A tap at 12001 gives 2001, so it launches. Since the
                // clock is wall time, moving the device clock backwards yields a negative gap,
                // which blocks taps until the clock passes the stored value again.
                if (currentTime - mLastClickTime > 2000) {
                    // The stamp is updated before the launch, so any later tap is measured against
                    // this accepted one rather than against an earlier tap.
                    mLastClickTime = currentTime;

                    ((BaseActivity)context).showProgressDialog("",false);
                    // startActivity returns without waiting for the new screen to appear, so the
                    // dismiss that follows runs within this same call.
                    intent.setClass(context, YKCPWmsOutRFIDHomeActivity.class);
                    context.startActivity(intent);
                    ((BaseActivity) context).dismissDialog();
                }


            } else if("190".equals(menuModel.getFcode())){
                // Codes 190 to 194 each pass only the title to their cpwms screens.
                intent.setClass(context, YKCPWmsIntManageActivity.class);
                context.startActivity(intent);

            } else if("191".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsIntAddActivity.class);
                context.startActivity(intent);

            } else if("192".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsCommonAddIntActivity.class);
                context.startActivity(intent);

            } else if("193".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsIntDetailsActivity.class);
                context.startActivity(intent);

            } else if("194".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsOutMobileHomeActivity.class);
                context.startActivity(intent);

            } else if("195".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsHTActivity.class);
                context.startActivity(intent);

            } else if("196".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsCheckHomeActivity.class);
                context.startActivity(intent);

            } else if("197".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsCommonTasksActivity.class);
                context.startActivity(intent);


            } else if("198".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsStoreBoardActivity.class);
                context.startActivity(intent);

            } else if("199".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsSetPersonActivity.class);
                context.startActivity(intent);

            }
            else if("200".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsTpStoreViewActivity.class);
                context.startActivity(intent);

            }
            else if("201".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsATIntActivity.class);
                context.startActivity(intent);

            }
            else if("202".equals(menuModel.getFcode())){
                intent.setClass(context, YKCPWmsATTaskActivity.class);
                context.startActivity(intent);

            }
            else if("203".equals(menuModel.getFcode())){
                // Code 203 reuses the detail screen of code 193 but adds fstype as the String "3",
                // not as an int. Code 193 sends no fstype at all, so the screen tells the two
                // apart by whether that extra is present. It must read fstype with a String
                // getter.
                intent.setClass(context, YKCPWmsIntDetailsActivity.class);
                intent.putExtra("fstype","3");
                context.startActivity(intent);

            }
            //仓库管理
            else if("312".equals(menuModel.getFcode())){
                // Code 312 is the only code in the 300 range handled here; any other 3xx code
                // reaches the not-developed toast.
                intent.setClass(context, YKStoresHomeActivity.class);
                context.startActivity(intent);

            }

            else if("401".equals(menuModel.getFcode())){
                // Codes 401 to 403 open the schedule-package screens, and none of them sends
                // extras.
                intent.setClass(context, YKScheduleHomeActivity.class);
                context.startActivity(intent);

            }else if("402".equals(menuModel.getFcode())){
                intent.setClass(context, YKWorkReportHomeActivity.class);
                context.startActivity(intent);

            }else if("403".equals(menuModel.getFcode())){
                intent.setClass(context, YKWorkBoardActivity.class);
                context.startActivity(intent);

            }
            else if("601".equals(menuModel.getFcode())){
                // Code 601 sends the int extra under the key ftype, a different key from the type
                // used by the other shared screens. The receiver must read ftype, not type.
                intent.putExtra("ftype",1);
                intent.setClass(context, YKXcpPlateHomeActivity.class);
                context.startActivity(intent);

            }
            else if("610".equals(menuModel.getFcode())){
                intent.setClass(context, YKSdIntActivity.class);
                context.startActivity(intent);

            }
            else if("611".equals(menuModel.getFcode())){
                // Codes 611 and 614 share YKATCountIntOutPadActivity. Code 611 sends type 2 and
                // code 614 sends type 1, so the lower value goes with the higher code.
                intent.setClass(context, YKATCountIntOutPadActivity.class);
                intent.putExtra("type",2);
                context.startActivity(intent);

            }
            else if("612".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountHomePadAYXActivity.class);
                context.startActivity(intent);

            }
            else if("613".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountSetActivity.class);
                context.startActivity(intent);

            }
            else if("614".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountIntOutPadActivity.class);
                intent.putExtra("type",1);
                context.startActivity(intent);

            }
            else if("615".equals(menuModel.getFcode())){
                // Codes 612, 613 and 615 to 621 each open their own activity, mostly from the
                // atcount package. None of them adds an extra beyond the title.
                intent.setClass(context, YKATCountHomePadZYBoardActivity.class);
                context.startActivity(intent);

            }
            else if("616".equals(menuModel.getFcode())){
                intent.setClass(context, YKSDHZPlanBoardActivity.class);
                context.startActivity(intent);

            }
            else if("617".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountHZHomeActivity.class);
                context.startActivity(intent);

            }
            else if("618".equals(menuModel.getFcode())){
                intent.setClass(context, YKSDOutActivity.class);
                context.startActivity(intent);

            }
            else if("619".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountHomePadAJDActivity.class);
                context.startActivity(intent);

            }
            else if("620".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountHomePadAFKPadActivity.class);
                context.startActivity(intent);

            }
            else if("621".equals(menuModel.getFcode())){
                intent.setClass(context, YKATCountHomePadAJPActivity.class);
                context.startActivity(intent);

            }
            else if("701".equals(menuModel.getFcode())){
                // Codes 701 and 702 map to the two zqerp home screens, with no extras.
                intent.setClass(context, YKBreedHomeActivity.class);
                context.startActivity(intent);

            }
            else if("702".equals(menuModel.getFcode())){
                intent.setClass(context, YKHMHomeActivity.class);
                context.startActivity(intent);

            }
            else if("900".equals(menuModel.getFcode())){
                // Code 900 opens YKWeight1Activity with no type extra. That is a different class
                // from the YKWeightActivity used by 902 and 903 below.
                intent.setClass(context, YKWeight1Activity.class);
                context.startActivity(intent);

            }

            else if("901".equals(menuModel.getFcode())){
                intent.setClass(context, YKBoilerReportActivity.class);
                context.startActivity(intent);

            }

            else if("902".equals(menuModel.getFcode())){
                // Codes 902 and 903 share YKWeightActivity and are told apart by the int extra
                // type, 1 or 2.
                intent.putExtra("type", 1);
                intent.setClass(context, YKWeightActivity.class);
                context.startActivity(intent);

            }else if("903".equals(menuModel.getFcode())){
                intent.putExtra("type", 2);
                intent.setClass(context, YKWeightActivity.class);
                context.startActivity(intent);

            }
            else if("904".equals(menuModel.getFcode())){
                intent.setClass(context, YKQuanlityHomeActivity.class);
                context.startActivity(intent);

            }
            else if("905".equals(menuModel.getFcode())){
                intent.setClass(context, YKZQQYHomeActivity.class);
                context.startActivity(intent);

            }
            else if("906".equals(menuModel.getFcode())){
                intent.setClass(context, YKHYHomeActivity.class);
                context.startActivity(intent);

            }
            else if("911".equals(menuModel.getFcode())){
                // Code 911 opens a screen from the atcount package, while 912 and 913 open
                // plan-package screens. The numeric blocks do not follow package boundaries, so
                // the mapping must be read case by case.
                intent.setClass(context, YKSDPlanHomeActivity.class);
                context.startActivity(intent);

            }
            else if("912".equals(menuModel.getFcode())){
                intent.setClass(context, YKPPReportActivity.class);
                context.startActivity(intent);

            }
            else if("913".equals(menuModel.getFcode())){
                intent.setClass(context, YKPPBoardActivity.class);
                context.startActivity(intent);

            }
            else if("921".equals(menuModel.getFcode())){
                // Code 921 is the last code in the chain. Any code not listed above reaches the
                // else below, which shows a toast built from the title plus a fixed notice instead
                // of starting anything.
                intent.setClass(context, YKFeedDailyActivity.class);
                context.startActivity(intent);

            }
            else{
                ((BaseActivity)context).showToast(menuModel.getFtitle()+"功能暂未开发!");
            }
        }else if(menuModel.getFtype() == 2){
            ((BaseActivity)context).toViewRecord(menuModel);
        }else if(menuModel.getFtype() == 3){
            // Type 3 entries all go to one generic form screen, which receives both the title and
            // the raw code so that it can decide what to show. Unlike type 1, no code is checked
            // here, so every code value, including null, is passed through.
            intent.putExtra("mTitle",menuModel.getFtitle());
            intent.putExtra("fcode",menuModel.getFcode());
            // The Intent is started right away. The final else below shows a toast through the
            // BaseActivity cast and starts nothing.
            intent.setClass(context, YKRecordFormsActivity.class);
            context.startActivity(intent);
        }else{
            ((BaseActivity)context).showToast(menuModel.getFtitle()+"暂不可用!");
        }

    }
}
