package com.obrinex.data.actions;

import android.content.Context;

import com.obrinex.data.api.NetworkCallback;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 应用程序动作
 */
public interface AppAction {

    /**
     * 取消请求
     */
    void cancelRequest(Object tag);

    /**
     * 获取短信验证码
     */
    void getSmsCode(Context context, String tag, String mobile, NetworkCallback callback);

    /**
     * 修改用户信息
     */
    void modifyUserInfo(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询城市天气信息
     */
    void queryCityWeather(Context context, String tag, String cityNo, String date, NetworkCallback callback);

    /**
     * 保存巡查
     */
    void saveCheck(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询仓库列表
     */
    void queryWareHouses(Context context, String tag, String storageType, String marker, NetworkCallback callback);

    /**
     * 查询品种列表
     */
    void queryProductsByClassId(Context context, String tag, String classId, NetworkCallback callback);

    /**
     * 查询品种分类
     */
    void queryProductClasses(Context context, String tag, String orderNo, NetworkCallback callback);

    /**
     * 查询品种详情
     */
    void queryProductInfo(Context context, String tag, String whId, NetworkCallback callback);

    /**
     * 查询品种库存
     */
    void queryProductStore(Context context, String tag, String productIds, String storeType, NetworkCallback callback);

    /**
     * 查询采购供应商
     */
    void queryCgSuppliers(Context context, String tag, int type, String marker, NetworkCallback callback);

    /**
     * 查询采购品种
     */
    void queryCgGoodsLists(Context context, String tag, int type, String marker, int page, String supplierId, boolean dlzy, NetworkCallback callback);

    /**
     * 查询采购品种
     */
    void queryCgGoodsLists(Context context, String tag, int type, String marker, NetworkCallback callback);

    /**
     * 查询巡查中转品种
     */
    void queryXcpGoodsLists(Context context, String tag, int orgId, NetworkCallback callback);

    /**
     * 保存采购单
     */
    void saveOrSubmitCgOrder(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 提交采购需求
     */
    void submitCgDemand(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询采购品种库存
     */
    void queryTpStore(Context context, String tag, String wfhId, String proId, String proPh, String proType, NetworkCallback callback);

    /**
     * 查询仓库下品种库存
     */
    void queryWhouseStore(Context context, String tag, String orgCode, String proDm, NetworkCallback callback);

    /**
     * 提交采购单
     */
    void submitCgOrder(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询车辆卡号登记列表
     */
    void queryCodeLists(Context context, String tag, String query, NetworkCallback callback);

    /**
     * 查询采购单详情
     */
    void getCgOrderDetail(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 查询订单详情
     */
    void getOrderDetail(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 保存销售单
     */
    void saveOrSubmitOrder(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询采购入库详情
     */
    void queryCgOrderStoreDetail(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 查询巡查计划清单
     */
    void queryScheduleDetails(Context context, String tag, NetworkCallback callback);

    /**
     * 查询巡查信息
     */
    void queryInfoByCommandId(Context context, String tag, String commandId, String zdCode, NetworkCallback callback);

    /**
     * 查询单元列表
     */
    void queryRowTypes(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询抽斤详情
     */
    void queryCheckDetails(Context context, String tag, String fcode, int sjl, String currDate, NetworkCallback callback);

    /**
     * 保存或提交接单信息
     */
    void saveOrSubmitJDInfo(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询接单详情
     */
    void queryJDInfos(Context context, String tag, String zdCode, String code, NetworkCallback callback);

    /**
     * 查询接单单据列表
     */
    void queryJdLists(Context context, String tag, String zdCode, int doodType, String currDate, NetworkCallback callback);

    /**
     * 保存蛋重信息
     */
    void saveDtWeight(Context context, String tag, Map<String, String> map, Map<String, RequestBody> files, NetworkCallback callback);

    /**
     * 查询蛋重单据列表
     */
    void queryDtWeightInfos(Context context, String tag, String zdCode, String currDate, NetworkCallback callback);

    /**
     * 获取楼栋配置折线图
     */
    void requestTvData(Context context, String tag, String url, String fcode, Map map, NetworkCallback callback);

    /**
     * 查询入孵种蛋详情
     */
    void queryCPIntDertail(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 保存种蛋入孵信息
     */
    void saveCPInt(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询巡查入孵清单
     */
    void queryCheckAceptLists(Context context, String tag, String checkId, String type, String date, NetworkCallback callback);

    /**
     * 查询巡查入孵详情
     */
    void queryCheckAceptDetail(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询品种种类
     */
    void queryCheckInfos(Context context, String tag, String code, String currDate, NetworkCallback callback);

    /**
     * 查询蛋重详情
     */
    void queryPqWeightInfos(Context context, String tag, String fcode, String currDate, NetworkCallback callback);

    /**
     * 提交巡查入孵信息
     */
    void saveOrSubmitCheckAcept(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 撤销入孵详情
     */
    void revokeCheckAcept(Context context, String tag, String fcode, String billno, NetworkCallback callback);

    /**
     * 查询抽检选蛋列表
     */
    void queryZdSfLists(Context context, String tag, String fcode, String currDate, String marker, int action, NetworkCallback callback);

    /**
     * 查询选蛋批次
     */
    void queryZdLastSjl(Context context, String tag, String fcode, String currDate, NetworkCallback callback);

    /**
     * 保存选蛋信息
     */
    void saveOrSubmitSelectInfo(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 查询车辆列表
     */
    void queryVehicleCards(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询选蛋详情
     */
    void querySelectInfos(Context context, String tag, String fcode, String searchType, String searchKey, NetworkCallback callback);

    /**
     * 抽检选蛋详情
     */
    void querySfZdLpCcDetail(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 撤销选蛋
     */
    void revokeSelectEggs(Context context, String tag, String loggedOfCom, String fcode, NetworkCallback callback);

    /**
     * 删除车辆进场或摆卡
     */
    void delOrRevokeSfZdLpCcDetail(Context context, String tag, String fcode, int type, NetworkCallback callback);

    /**
     * 编辑车辆进场或摆卡
     */
    void editSfZdLpCcDetail(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 抽检种蛋预测抽斤
     */
    void queryCheckDetailsHz(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 抽检种蛋抽斤详情
     */
    void queryIntDetailsHz(Context context, String tag, String fcode, int currSjl, String currDate, NetworkCallback callback);

    /**
     * 查询接单抽检清单
     */
    void queryJDAndCheckDetail(Context context, String tag, String zdCode, NetworkCallback callback);

    /**
     * 调整抽检选蛋数量
     */
    void editJdAndCheck(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 获取配置信息
     */
    void fetchData(Context context, boolean release, String tag, String url, String json, NetworkCallback callback);

    /**
     * 请求网络资源
     */
    void requestData(Context context, String tag, String method, Map map, NetworkCallback callback);

    /**
     * 查询需求列表
     */
    void queryCgDemandsLists(Context context, String tag, String date, int type, NetworkCallback callback);

    /**
     * 删除采购单据
     */
    void delCgOrder(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询入孵预测统计信息
     */
    void queryIntDetails(Context context, String tag, String fcode, int sjl, String date, int sjlValue, String shouldJdDate, String strjkday, NetworkCallback callback);

    /**
     * 保存上传照片
     */
    void uploadOutImgs(Context context, String tag, String fcode, Map<String, RequestBody> params, NetworkCallback callback);

    /**
     * 查询地址列表
     */
    void queryShAddressLists(Context context, String tag, String userId, NetworkCallback callback);

    /**
     * 删除地址
     */
    void delAddress(Context context, String tag, String jzdId, NetworkCallback callback);

    /**
     * 添加或编辑地址
     */
    void addOrEditAddress(Context context, String tag, Map<String, String> map, NetworkCallback callback);

    /**
     * 编辑采购单
     */
    void editCgOrder(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 保存或提交单据
     */
    void saveOrSubmitZdsf(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 查询订单内单据列表
     */
    void queryCgOrderLists(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询额度
     */
    void queryDemandsAmt(Context context, String tag, NetworkCallback callback);

    /**
     * 查询QL信息
     */
    void queryQlInfos(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 保存QL信息
     */
    void saveQl(Context context, String tag, Map<String, String> map, Map<String, RequestBody> files, NetworkCallback callback);

    /**
     * 查询首页待确认需求
     */
    void queryUnConfirmedDemands(Context context, String tag, String currDate, NetworkCallback callback);

    /**
     * 确认需求列表
     */
    void confirmDemands(Context context, String tag, Map<String, String> parmas, NetworkCallback callback);

    /**
     * 查询采购入库单据列表
     */
    void queryCgOrderStore(Context context, String tag, String marker, int third, NetworkCallback callback);

    /**
     * 保存采购入库信息
     */
    void saveCgOrderStore(Context context, String tag, Map<String, String> parmas, NetworkCallback callback);

    /**
     * 删除销售单据
     */
    void delDhOrder(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 编辑订单
     */
    void editDhOrder(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 根据订单号查询卡号
     */
    void queryNewVehicleCards(Context context, String tag, String docno, NetworkCallback callback);

    /**
     * 根据条码和企业ID查询单据
     */
    void queryNewSalesOutInfo(Context context, String tag, String barcode, NetworkCallback callback);

    /**
     * 查询扫码出库单据详情
     */
    void queryNewSalesoutInfoDetail(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询企业列表
     */
    void getOrderCompanys(Context context, String tag, NetworkCallback callback);

    /**
     * 新增或修改合同化验信息
     */
    void addOrModifyContractAssay(Context context, String tag, Map<String, String> params, Map<String, RequestBody> files, NetworkCallback callback);

    /**
     * 查询化验列表
     */
    void queryAssayLists(Context context, String tag, int type, String marker, NetworkCallback callback);

    /**
     * 查询仓库列表
     */
    void queryWhouses(Context context, String tag, NetworkCallback callback);

    /**
     * 查询订单首页信息
     */
    void getOrderHomeInfo(Context context, String tag, NetworkCallback callback);

    /**
     * 查询定单列表
     */
    void getOrderLists(Context context, String tag, String soType, int type, String code, String fromDate, String toDate, int page, NetworkCallback callback);

    /**
     * 根据二维码查询商品
     */
    void queryGoodsByQRCode(Context context, String tag, String barCode, NetworkCallback callback);

    /**
     * 配送申报
     */
    void addWTOut(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 查询个人信息
     */
    void queryPersons(Context context, String tag, String expenseaccount, NetworkCallback callback);

    /**
     * 查询全部采购单列表
     */
    void queryAllCgOrderLists(Context context, String tag, String storageType, int part, NetworkCallback callback);

    /**
     * 驳回需求
     */
    void backDemand(Context context, String tag, String fcode, int cgType, String backFcode, NetworkCallback callback);

    /**
     * 配送确认
     */
    void confirmTradeOrder(Context context, String tag, String fcode, String currDate, String barcode, NetworkCallback callback);

    /**
     * 查询出栏信息
     */
    void queryOutDetails(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 保存出栏信息
     */
    void uploadOutDetails(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 查询销售单据列表
     */
    void querySalesOutInfo(Context context, String tag, String searchKey, NetworkCallback callback);

    /**
     * 查询销售单据详情
     */
    void querySalesoutInfoDetail(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 修改出库信息
     */
    void modifyCPOut(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 确认出库
     */
    void confirmCPOut(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 保存上传照片
     */
    void uploadNewOutImgs(Context context, String tag, String billNo, Map<String, RequestBody> params, NetworkCallback callback);

    /**
     * 查询采购首页信息
     */
    void queryCgHomeInfo(Context context, String tag, int ageOrType, NetworkCallback callback);

    /**
     * 修改品控状态
     */
    void modifyQuanlityState(Context context, String tag, String billNo, NetworkCallback callback);

    /**
     * 推送责任人
     */
    void uploadXcpTemplete(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 推送消息
     */
    void uploadXcpInfo(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     *下载品控识别配置
     */
    void downloadSDConfigs(Context context, String tag, NetworkCallback callback);

    /**
     * 查询品控识别库存
     */
    void querySDStock(Context context, String tag, String fcode, String billTime, NetworkCallback callback);

    /**
     * 上传品控识别配置
     */
    void uploadSDConfigs(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 修改或保存品控识别库存
     */
    void modifySDStock(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 查询品控已保存库存配置
     */
    void querySDStockConfigs(Context context, String tag, NetworkCallback callback);

    /**
     * 查询RFID列表
     */
    void queryRFIDLists(Context context, String tag, NetworkCallback callback);

    /**
     * 查询RFID信息
     */
    void queryRFIDInfo(Context context, String tag, String productId, NetworkCallback callback);

    /**
     * 保存RFID
     */
    void saveRFID(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 获取关注企业员工
     */
    void getGZInfo(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 获取关注个人员工
     */
    void getShrInfoLists(Context context, String tag, String id, String reserveId, NetworkCallback callback);

    /**
     * 获取管猪员信息
     */
    void getZqMemberLists(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 获取最近计划
     */
    void querySchedule(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 获取计划ID列表
     */
    void queryScheduleIds(Context context, String tag, NetworkCallback callback);

    /**
     * 保存，修改计划
     */
    void saveSchedule(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 删除最近计划
     */
    void deleteSchedule(Context context, String tag, String id, NetworkCallback callback);

    /**
     * 计划模板，修改载数
     */
    void modifySchedule(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 获取仓库看板信息
     */
    void queryStoreBoardInfo(Context context, String tag, NetworkCallback callback);

    /**
     * 品种制作，详情查询
     */
    void getMdDetail(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 品种制作，品种删除
     */
    void deleteMd(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 品种制作，新增品种
     */
    void addMd(Context context, Map<String, String> params, String tag, NetworkCallback callback);

    /**
     * 品种制作，修改品种
     */
    void editMd(Context context, Map<String, String> params, String tag, NetworkCallback callback);

    /**
     * 品种制作，品种列表
     */
    void getMdLists(Context context, String tag, NetworkCallback callback);

    /**
     * 蛋运输，设备配置
     */
    void vehicleDeals(Context context, String tag, String conditionType, String conditionParam, int customerType, NetworkCallback callback);

    /**
     * 蛋运输，设备配置
     */
    void vehicleNewDeals(Context context, String tag, String conditionType, String conditionParam, int customerType, NetworkCallback callback);

    /**
     * 工作日报，工作日报录入
     */
    void saveWorkReport(Context context, String tag, String content, String hatchBox, String wdId, int type, NetworkCallback callback);

    /**
     * 工作日报， 查询日报
     */
    void queryWorkReport(Context context, String tag, String date, NetworkCallback callback);

    /**
     * 工作日报， 查询月报
     */
    void queryMonthWorkReport(Context context, String tag, String month, NetworkCallback callback);

    /**
     * 新增或编辑锅炉费用
     */
    void addOrEditBoilerCosts(Context context, String tag, Map<String, String> parmas, NetworkCallback callback);

    /**
     * 新增或编辑饲料
     */
    void addOrEditFood(Context context, String tag, Map<String, String> parmas, NetworkCallback callback);

    /**
     * 孵化看板
     */
    void queryHatchManageHome(Context context, String tag, String hatchDate, NetworkCallback callback);

    /**
     * 查询孵化机
     */
    void queryHatchers(Context context, String tag, int per, String marker, NetworkCallback callback);

    /**
     * 查询物理楼栋
     */
    void queryFarmBuildings(Context context, String tag, String orgCode, String marker, NetworkCallback callback);

    /**
     * 查询独排
     */
    void queryBatchs(Context context, String tag, String strjkday, String marker, NetworkCallback callback);

    /**
     * 查询混排
     */
    void queryHatchBoxs(Context context, String tag, String orgCode, String marker, NetworkCallback callback);

    /**
     * 查询公料
     */
    void queryBoilerCosts(Context context, String tag, String orgCode, String marker, NetworkCallback callback);

    /**
     * 查询孵化发孵
     */
    void queryBreedInputLists(Context context, String tag, String currDate, String hatchlId, String marker, NetworkCallback callback);

    /**
     * 查询公料清单
     */
    void queryFoodLists(Context context, String tag, String code, NetworkCallback callback);

    /**
     * 孵化入孵
     */
    void saveBreedInput(Context context, String tag, Map<String, String> parmas, NetworkCallback callback);

    /**
     * 查询入孵详情
     */
    void queryBreedInputDetail(Context context, String tag, String businesskey, NetworkCallback callback);

    /**
     * 撤销入孵
     */
    void revokeBreedInput(Context context, String tag, String businesskey, String code, NetworkCallback callback);

    /**
     * 提交入孵
     */
    void submitBreedInput(Context context, String tag, String businesskey, String code, NetworkCallback callback);

    /**
     * 提交巡查入孵
     */
    void submitCheckAcept(Context context, String tag, String fcode, String billno, NetworkCallback callback);

    /**
     * 确认合同
     */
    void confirmCPHT(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 短信确认
     */
    void confirmCPSms(Context context, String tag, String billNo, String code, NetworkCallback callback);

    /**
     * 删除或退回接单
     */
    void deleteOrBackJd(Context context, String tag, String fcode, int type, String remark, NetworkCallback callback);

    /**
     * 获取出库照片
     */
    void getNewOutImgs(Context context, String tag, String billNo, NetworkCallback callback);

    /**
     * 获取出栏照片
     */
    void getOutImgs(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询化验合同
     */
    void queryAssayContracts(Context context, String tag, int type, String marker, NetworkCallback callback);

    /**
     * 查询出库详情
     */
    void queryCPOutDetails(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询存栏
     */
    void queryLiveStock(Context context, String tag, String fcode, int type, NetworkCallback callback);

    /**
     * 品种制作，单据列表
     */
    void queryMdOrders(Context context, String tag, String marker, int type, NetworkCallback callback);

    /**
     * 查询品控识别库存详情
     */
    void querySDStockInfos(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询供应商品种
     */
    void querySupplierProducts(Context context, String tag, String supplierId, String marker, int type, NetworkCallback callback);

    /**
     * 根据单号查询地址
     */
    void queryUrlsByFcode(Context context, String tag, String fcode, NetworkCallback callback);

    /**
     * 查询工作看板
     */
    void queryWorkBoard(Context context, String tag, String date, int type, NetworkCallback callback);

    /**
     * 保存称重信息
     */
    void savePqWeight(Context context, String tag, Map<String, String> map, Map<String, RequestBody> files, NetworkCallback callback);

    /**
     * 保存品种
     */
    void saveProduct(Context context, String tag, Map<String, String> params, NetworkCallback callback);

    /**
     * 上传入孵统计到EAS
     */
    void uploadIntDetailsToEas(Context context, String tag, String fcode, int sjl, NetworkCallback callback);
}
