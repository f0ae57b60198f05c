/*
 * Builds one greenDAO session over a single Database by turning a map of per-DAO configs into 22
 * ready DAOs. For each DAO class the constructor takes that class's DaoConfig from the supplied
 * map, clones it and gives the clone an identity scope of the requested type. It then builds the
 * DAO on the clone and registers it under its entity class. The cloned configs are the state each
 * DAO shares with this session: clear() empties their identity scopes, and the getters hand out
 * the DAOs built once in the constructor.
 */
package com.obrinex.data.pages.box.bean;

import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfo;
import com.obrinex.data.pages.cpwms.bean.CPSalesDetailInfoDao;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModel;
import com.obrinex.data.pages.cpwms.bean.IntAddOfflineModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModelDao;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.cpwms.bean.StoreInfoDao;
import com.obrinex.data.pages.cpwms.bean.TPInfo;
import com.obrinex.data.pages.cpwms.bean.TPInfoDao;
import com.obrinex.data.pages.main.bean.PhoneEntity;
import com.obrinex.data.pages.main.bean.PhoneEntityDao;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATCountInfoModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATInputDetailModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputDetailModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModel;
import com.obrinex.data.pages.produce.atcount.bean.ATInputModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModelDao;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModel;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModelDao;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.NEmployeeEntityDao;
import com.obrinex.data.pages.salary.bean.ParamPiece;
import com.obrinex.data.pages.salary.bean.ParamPieceDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Base session that the DAOs below attach to; registration here lets the base class find a DAO
 * from an entity class.
 */
public class DaoSession extends AbstractDaoSession {

     /**
      * Each config field holds this session's own clone and carries the identity scope its DAO
      * caches entities in, so clear() has to reach the scope through these fields.
      */
     private final DaoConfig tPInfoModelDaoConfig;
     private final DaoConfig tPPrefixInfoModelDaoConfig;
     private final DaoConfig cPSalesDetailInfoDaoConfig;
     private final DaoConfig intAddOfflineModelDaoConfig;
     private final DaoConfig productInfoModelDaoConfig;
     private final DaoConfig productSelClassATModelDaoConfig;
     private final DaoConfig productSelClassModelDaoConfig;
     private final DaoConfig productSelInfoATModelDaoConfig;
     private final DaoConfig productSelInfoModelDaoConfig;
     private final DaoConfig storeInfoDaoConfig;
     private final DaoConfig tPInfoDaoConfig;

     private final DaoConfig phoneEntityDaoConfig;
     private final DaoConfig aTCountInfoModelDaoConfig;
     private final DaoConfig aTInputDetailModelDaoConfig;
     private final DaoConfig aTInputModelDaoConfig;
     private final DaoConfig aTProductModelDaoConfig;
     private final DaoConfig aTRfidModelDaoConfig;
     private final DaoConfig xcpCaModelDaoConfig;
     private final DaoConfig xcpInfoModelDaoConfig;
     private final DaoConfig xcpItemModelDaoConfig;
     private final DaoConfig nEmployeeEntityDaoConfig;
     private final DaoConfig paramPieceDaoConfig;

     /**
      * Assigned once in the constructor and final, so every getter returns the same DAO instance
      * for the whole life of the session.
      */
     private final TPInfoModelDao tPInfoModelDao;
     private final TPPrefixInfoModelDao tPPrefixInfoModelDao;
     private final CPSalesDetailInfoDao cPSalesDetailInfoDao;
     private final IntAddOfflineModelDao intAddOfflineModelDao;
     private final ProductInfoModelDao productInfoModelDao;
     private final ProductSelClassATModelDao productSelClassATModelDao;
     private final ProductSelClassModelDao productSelClassModelDao;
     private final ProductSelInfoATModelDao productSelInfoATModelDao;
     private final ProductSelInfoModelDao productSelInfoModelDao;
     private final StoreInfoDao storeInfoDao;
     private final TPInfoDao tPInfoDao;
     private final PhoneEntityDao phoneEntityDao;
     private final ATCountInfoModelDao aTCountInfoModelDao;
     private final ATInputDetailModelDao aTInputDetailModelDao;
     private final ATInputModelDao aTInputModelDao;
     private final ATProductModelDao aTProductModelDao;
     private final ATRfidModelDao aTRfidModelDao;
     private final XcpCaModelDao xcpCaModelDao;
     private final XcpInfoModelDao xcpInfoModelDao;
     private final XcpItemModelDao xcpItemModelDao;
     private final NEmployeeEntityDao nEmployeeEntityDao;
     private final ParamPieceDao paramPieceDao;

    /**
     * daoConfigMap must hold an entry for every one of the 22 DAO classes: a missing key makes get
     * return null and the clone call throw NullPointerException, so no session is built. The type
     * argument decides what kind of identity scope each cloned config receives.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        // The base class keeps db, and every DAO created below works against that one database.
        super(db);

        // Cloning first means the identity scope set up on the next line lives on this session's
        // copy, not on the map's entry.
        tPInfoModelDaoConfig = daoConfigMap.get(TPInfoModelDao.class).clone();
        // Every config block below repeats this clone-then-init pair. A new DAO class needs both
        // steps plus its own field, constructor call, registerDao call, clear() line and getter.
        tPInfoModelDaoConfig.initIdentityScope(type);

        tPPrefixInfoModelDaoConfig = daoConfigMap.get(TPPrefixInfoModelDao.class).clone();
        tPPrefixInfoModelDaoConfig.initIdentityScope(type);

        cPSalesDetailInfoDaoConfig = daoConfigMap.get(CPSalesDetailInfoDao.class).clone();
        cPSalesDetailInfoDaoConfig.initIdentityScope(type);

        intAddOfflineModelDaoConfig = daoConfigMap.get(IntAddOfflineModelDao.class).clone();
        intAddOfflineModelDaoConfig.initIdentityScope(type);

        productInfoModelDaoConfig = daoConfigMap.get(ProductInfoModelDao.class).clone();
        productInfoModelDaoConfig.initIdentityScope(type);

        productSelClassATModelDaoConfig = daoConfigMap.get(ProductSelClassATModelDao.class).clone();
        productSelClassATModelDaoConfig.initIdentityScope(type);

        productSelClassModelDaoConfig = daoConfigMap.get(ProductSelClassModelDao.class).clone();
        productSelClassModelDaoConfig.initIdentityScope(type);

        productSelInfoATModelDaoConfig = daoConfigMap.get(ProductSelInfoATModelDao.class).clone();
        productSelInfoATModelDaoConfig.initIdentityScope(type);

        productSelInfoModelDaoConfig = daoConfigMap.get(ProductSelInfoModelDao.class).clone();
        productSelInfoModelDaoConfig.initIdentityScope(type);

        storeInfoDaoConfig = daoConfigMap.get(StoreInfoDao.class).clone();
        storeInfoDaoConfig.initIdentityScope(type);

        tPInfoDaoConfig = daoConfigMap.get(TPInfoDao.class).clone();
        tPInfoDaoConfig.initIdentityScope(type);

        phoneEntityDaoConfig = daoConfigMap.get(PhoneEntityDao.class).clone();
        phoneEntityDaoConfig.initIdentityScope(type);

        aTCountInfoModelDaoConfig = daoConfigMap.get(ATCountInfoModelDao.class).clone();
        aTCountInfoModelDaoConfig.initIdentityScope(type);

        aTInputDetailModelDaoConfig = daoConfigMap.get(ATInputDetailModelDao.class).clone();
        aTInputDetailModelDaoConfig.initIdentityScope(type);

        aTInputModelDaoConfig = daoConfigMap.get(ATInputModelDao.class).clone();
        aTInputModelDaoConfig.initIdentityScope(type);

        aTProductModelDaoConfig = daoConfigMap.get(ATProductModelDao.class).clone();
        aTProductModelDaoConfig.initIdentityScope(type);

        aTRfidModelDaoConfig = daoConfigMap.get(ATRfidModelDao.class).clone();
        aTRfidModelDaoConfig.initIdentityScope(type);

        xcpCaModelDaoConfig = daoConfigMap.get(XcpCaModelDao.class).clone();
        xcpCaModelDaoConfig.initIdentityScope(type);

        xcpInfoModelDaoConfig = daoConfigMap.get(XcpInfoModelDao.class).clone();
        xcpInfoModelDaoConfig.initIdentityScope(type);

        xcpItemModelDaoConfig = daoConfigMap.get(XcpItemModelDao.class).clone();
        xcpItemModelDaoConfig.initIdentityScope(type);

        nEmployeeEntityDaoConfig = daoConfigMap.get(NEmployeeEntityDao.class).clone();
        nEmployeeEntityDaoConfig.initIdentityScope(type);

        paramPieceDaoConfig = daoConfigMap.get(ParamPieceDao.class).clone();
        paramPieceDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are prepared, since each DAO constructor takes its
        // finished clone; passing this ties each DAO to this session.
        tPInfoModelDao = new TPInfoModelDao(tPInfoModelDaoConfig, this);
        tPPrefixInfoModelDao = new TPPrefixInfoModelDao(tPPrefixInfoModelDaoConfig, this);
        cPSalesDetailInfoDao = new CPSalesDetailInfoDao(cPSalesDetailInfoDaoConfig, this);
        intAddOfflineModelDao = new IntAddOfflineModelDao(intAddOfflineModelDaoConfig, this);
        productInfoModelDao = new ProductInfoModelDao(productInfoModelDaoConfig, this);
        productSelClassATModelDao = new ProductSelClassATModelDao(productSelClassATModelDaoConfig, this);
        productSelClassModelDao = new ProductSelClassModelDao(productSelClassModelDaoConfig, this);
        productSelInfoATModelDao = new ProductSelInfoATModelDao(productSelInfoATModelDaoConfig,
                this);
        productSelInfoModelDao = new ProductSelInfoModelDao(productSelInfoModelDaoConfig, this);
        storeInfoDao = new StoreInfoDao(storeInfoDaoConfig, this);
        tPInfoDao = new TPInfoDao(tPInfoDaoConfig, this);
        phoneEntityDao = new PhoneEntityDao(phoneEntityDaoConfig, this);
        aTCountInfoModelDao = new ATCountInfoModelDao(aTCountInfoModelDaoConfig, this);
        aTInputDetailModelDao = new ATInputDetailModelDao(aTInputDetailModelDaoConfig, this);
        aTInputModelDao = new ATInputModelDao(aTInputModelDaoConfig, this);
        aTProductModelDao = new ATProductModelDao(aTProductModelDaoConfig, this);
        aTRfidModelDao = new ATRfidModelDao(aTRfidModelDaoConfig, this);
        xcpCaModelDao = new XcpCaModelDao(xcpCaModelDaoConfig, this);
        xcpInfoModelDao = new XcpInfoModelDao(xcpInfoModelDaoConfig, this);
        xcpItemModelDao = new XcpItemModelDao(xcpItemModelDaoConfig, this);
        nEmployeeEntityDao = new NEmployeeEntityDao(nEmployeeEntityDaoConfig, this);
        paramPieceDao = new ParamPieceDao(paramPieceDaoConfig, this);

        // registerDao maps each entity class to its DAO in the base session, so the base class's
        // entity-level calls such as insert or delete can pick the DAO from the entity's class; an
        // entity left unregistered cannot be handled that way.
        registerDao(TPInfoModel.class, tPInfoModelDao);
        registerDao(TPPrefixInfoModel.class, tPPrefixInfoModelDao);
        registerDao(CPSalesDetailInfo.class, cPSalesDetailInfoDao);
        registerDao(IntAddOfflineModel.class, intAddOfflineModelDao);
        registerDao(ProductInfoModel.class, productInfoModelDao);
        registerDao(ProductSelClassATModel.class, productSelClassATModelDao);
        registerDao(ProductSelClassModel.class, productSelClassModelDao);
        registerDao(ProductSelInfoATModel.class, productSelInfoATModelDao);
        registerDao(ProductSelInfoModel.class, productSelInfoModelDao);
        registerDao(StoreInfo.class, storeInfoDao);
        registerDao(TPInfo.class, tPInfoDao);
        registerDao(PhoneEntity.class, phoneEntityDao);
        registerDao(ATCountInfoModel.class, aTCountInfoModelDao);
        registerDao(ATInputDetailModel.class, aTInputDetailModelDao);
        registerDao(ATInputModel.class, aTInputModelDao);
        registerDao(ATProductModel.class, aTProductModelDao);
        registerDao(ATRfidModel.class, aTRfidModelDao);
        registerDao(XcpCaModel.class, xcpCaModelDao);
        registerDao(XcpInfoModel.class, xcpInfoModelDao);
        registerDao(XcpItemModel.class, xcpItemModelDao);
        registerDao(NEmployeeEntity.class, nEmployeeEntityDao);
        registerDao(ParamPiece.class, paramPieceDao);
    }
    
    /**
     * Empties the identity scope of all 22 configs, so entities this session has cached are
     * dropped and later loads read from the database again. Entity objects already handed to
     * callers are not modified by this.
     */
    public void clear() {
        tPInfoModelDaoConfig.clearIdentityScope();
        tPPrefixInfoModelDaoConfig.clearIdentityScope();
        cPSalesDetailInfoDaoConfig.clearIdentityScope();
        intAddOfflineModelDaoConfig.clearIdentityScope();
        productInfoModelDaoConfig.clearIdentityScope();
        productSelClassATModelDaoConfig.clearIdentityScope();
        productSelClassModelDaoConfig.clearIdentityScope();
        productSelInfoATModelDaoConfig.clearIdentityScope();
        productSelInfoModelDaoConfig.clearIdentityScope();
        storeInfoDaoConfig.clearIdentityScope();
        tPInfoDaoConfig.clearIdentityScope();
        phoneEntityDaoConfig.clearIdentityScope();
        aTCountInfoModelDaoConfig.clearIdentityScope();
        aTInputDetailModelDaoConfig.clearIdentityScope();
        aTInputModelDaoConfig.clearIdentityScope();
        aTProductModelDaoConfig.clearIdentityScope();
        aTRfidModelDaoConfig.clearIdentityScope();
        xcpCaModelDaoConfig.clearIdentityScope();
        xcpInfoModelDaoConfig.clearIdentityScope();
        xcpItemModelDaoConfig.clearIdentityScope();
        nEmployeeEntityDaoConfig.clearIdentityScope();
        paramPieceDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor; like every getter below, it hands back the same
     * instance on each call.
     */
    public TPInfoModelDao getTPInfoModelDao() {
        return tPInfoModelDao;
    }

    public TPPrefixInfoModelDao getTPPrefixInfoModelDao() {
        return tPPrefixInfoModelDao;
    }

    public CPSalesDetailInfoDao getCPSalesDetailInfoDao() {
        return cPSalesDetailInfoDao;
    }

    public IntAddOfflineModelDao getIntAddOfflineModelDao() {
        return intAddOfflineModelDao;
    }

    public ProductInfoModelDao getProductInfoModelDao() {
        return productInfoModelDao;
    }

    public ProductSelClassATModelDao getProductSelClassATModelDao() {
        return productSelClassATModelDao;
    }

    public ProductSelClassModelDao getProductSelClassModelDao() {
        return productSelClassModelDao;
    }

    public ProductSelInfoATModelDao getProductSelInfoATModelDao() {
        return productSelInfoATModelDao;
    }

    public ProductSelInfoModelDao getProductSelInfoModelDao() {
        return productSelInfoModelDao;
    }

    public StoreInfoDao getStoreInfoDao() {
        return storeInfoDao;
    }

    public TPInfoDao getTPInfoDao() {
        return tPInfoDao;
    }

    public PhoneEntityDao getPhoneEntityDao() {
        return phoneEntityDao;
    }

    public ATCountInfoModelDao getATCountInfoModelDao() {
        return aTCountInfoModelDao;
    }

    public ATInputDetailModelDao getATInputDetailModelDao() {
        return aTInputDetailModelDao;
    }

    public ATInputModelDao getATInputModelDao() {
        return aTInputModelDao;
    }

    public ATProductModelDao getATProductModelDao() {
        return aTProductModelDao;
    }

    public ATRfidModelDao getATRfidModelDao() {
        return aTRfidModelDao;
    }

    public XcpCaModelDao getXcpCaModelDao() {
        return xcpCaModelDao;
    }

    public XcpInfoModelDao getXcpInfoModelDao() {
        return xcpInfoModelDao;
    }

    public XcpItemModelDao getXcpItemModelDao() {
        return xcpItemModelDao;
    }

    public NEmployeeEntityDao getNEmployeeEntityDao() {
        return nEmployeeEntityDao;
    }

    /**
     * Never null once the constructor has returned, because each DAO field is final and assigned
     * there before any getter can run.
     */
    public ParamPieceDao getParamPieceDao() {
        return paramPieceDao;
    }

}
