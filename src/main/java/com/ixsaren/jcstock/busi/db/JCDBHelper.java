/*
 * Opens the app's SQLite database file through ORMLite and owns its schema. onCreate builds every
 * entity table, onUpgrade runs a chain of version checks that drop and rebuild tables whose layout
 * changed, and reset drops and rebuilds tables on demand. Callers reach each table through lazy
 * getters, which cache DAOs for each entity in fields. close shuts the underlying connection and
 * clears most of those cached fields. Because onUpgrade blocks are guarded by oldVersion
 * thresholds, DATABASE_VERSION must be raised for a new block to ever run.
 */
package com.ixsaren.jcstock.busi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.POJO.IndexPredictionOption;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.UserSetting;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.busi.POJO.ViewpointImage;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessage;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.Logger;

import java.sql.SQLException;

import com.j256.ormlite.table.TableUtils;

/**
 * <p>
 * Description:处理数据库的工具类
 * </p>
 */
public class JCDBHelper extends OrmLiteSqliteOpenHelper {
	// name of the database file
	private static final String DATABASE_NAME = "data.db";
	// version of the database..changing this will force onUpgrade to
	// be called
	private static final int DATABASE_VERSION = 36;

	/**
	 * Tag for the path log in the default constructor; onUpgrade logs under the full class name
	 * instead.
	 */
	private static final String TAG = "JCDBHelper";

	/**
	 * Most entities get a pair of cached DAOs: the plain Dao throws checked SQLException, while
	 * the RuntimeExceptionDao reports failures unchecked. Both start null and are filled by the
	 * matching getter on first use.
	 */
	private Dao<NewsThumbnail, Integer> newsThumbnailDao = null;
	private RuntimeExceptionDao<NewsThumbnail, Integer> newsThumbnailRuntimeDao = null;

	private Dao<BrokerListInfo, Integer> brokerListInfoDao = null;
	private RuntimeExceptionDao<BrokerListInfo, Integer> BrokerListInfoRuntimeDao = null;

	private Dao<ProblemFeedback, Integer> problemFeedbackInfoDao = null;
	private RuntimeExceptionDao<ProblemFeedback, Integer> ProblemFeedbackInfoRuntimeDao = null;

	private Dao<IndexPredictionOption, Integer> predictionOptionDao = null;
	private RuntimeExceptionDao<IndexPredictionOption, Integer> predictionOptionRuntimeDao = null;

	private Dao<User, Integer> userDao = null;
	private RuntimeExceptionDao<User, Integer> userRuntimeDao = null;

	private Dao<Viewpoint, Integer> viewpointDao = null;
	private RuntimeExceptionDao<Viewpoint, Integer> viewpointRuntimeDao = null;

	private Dao<ViewpointImage, Integer> viewpointImageDao = null;
	private RuntimeExceptionDao<ViewpointImage, Integer> viewpointImageRuntimeDao = null;

	private RuntimeExceptionDao<MyMessage, Integer> myMessageRuntimeDao = null;
	private Dao<MyMessage, Integer> myMessageDao = null;
	
	/**
	 * Only the unchecked variant is kept for UserLoginSuccess, and likewise for
	 * OptionalStockWithFlag below.
	 */
	private RuntimeExceptionDao<UserLoginSuccess, Integer> loginSuccessDao = null;
	
	private RuntimeExceptionDao<UserSetting, Integer> userSettingRuntimeDao = null;
	private Dao<UserSetting, Integer> userSettingDao = null;
	private RuntimeExceptionDao<OptionalStockWithFlag, Integer> optionalStockRuntimeDao = null;
	/**
	 * Appends DATABASE_NAME directly to the directory string returned by AppUtils.getDatabasesDir.
	 * It opens that file at DATABASE_VERSION with the default cursor factory (null), then logs the
	 * full path.
	 */
	public JCDBHelper(Context context) {
		super(
				context,
				AppUtils.getDatabasesDir(context) + DATABASE_NAME,
				null,
				DATABASE_VERSION);
		Logger.logInfo(TAG,
				AppUtils.getDatabasesDir(context) + DATABASE_NAME);
	}

	/**
	 * Lets the caller choose the file name, cursor factory and version. A slash is placed between
	 * the directory and the file name, and nothing is logged.
	 */
	public JCDBHelper(Context context, String databaseFile, SQLiteDatabase.CursorFactory factory, int version) {
		super(
				context,
				AppUtils.getDatabasesDir(context) + "/" + databaseFile,
				factory,
				version);
	}

	/**
	 * Creates each entity table only if it is missing, so existing tables and their rows are left
	 * alone. An SQLException is printed and ends the method, leaving any later tables in the list
	 * uncreated.
	 */
	private void createTables(){
		try {
			TableUtils.createTableIfNotExists(connectionSource,
					NewsThumbnail.class);
			TableUtils.createTableIfNotExists(connectionSource,
					BrokerListInfo.class);
			TableUtils.createTableIfNotExists(connectionSource,
					ProblemFeedback.class);
			TableUtils.createTableIfNotExists(connectionSource,
					IndexPredictionOption.class);
			TableUtils.createTableIfNotExists(connectionSource,
					User.class);
			TableUtils.createTableIfNotExists(connectionSource,
					Viewpoint.class);
			TableUtils.createTableIfNotExists(connectionSource,
					ViewpointImage.class);
			
			TableUtils.createTableIfNotExists(connectionSource,
					MyMessage.class);
			TableUtils.createTableIfNotExists(connectionSource,
					UserSetting.class);
			TableUtils.createTableIfNotExists(connectionSource, UserLoginSuccess.class);
			TableUtils.createTableIfNotExists(connectionSource, OptionalStockWithFlag.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * The true argument tells ORMLite to ignore errors from each drop, such as a table that does
	 * not exist. Nine tables are dropped. UserLoginSuccess and OptionalStockWithFlag are not in
	 * this list, so their tables and rows survive dropTables and reset.
	 */
	private void dropTables() {
		try {
			TableUtils.dropTable(connectionSource, NewsThumbnail.class, true);
			TableUtils.dropTable(connectionSource,BrokerListInfo.class, true);
			TableUtils.dropTable(connectionSource,ProblemFeedback.class, true);
			TableUtils.dropTable(connectionSource,IndexPredictionOption.class, true);
			TableUtils.dropTable(connectionSource,User.class, true);
			TableUtils.dropTable(connectionSource,Viewpoint.class, true);
			TableUtils.dropTable(connectionSource,ViewpointImage.class, true);
			TableUtils.dropTable(connectionSource,MyMessage.class, true);
			TableUtils.dropTable(connectionSource,UserSetting.class, true);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes every row of the IndexPredictionOption table but keeps the table itself; an
	 * SQLException is only printed.
	 */
	public void clearPredictionResult() {
		try {
			TableUtils.clearTable(connectionSource, IndexPredictionOption.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * The parent close shuts the connection source. The cached references are then dropped, so
	 * later getter calls create new DAOs instead of returning ones tied to the closed helper.
	 */
	@Override
	public void close() {
		super.close();
		newsThumbnailDao = null;
		newsThumbnailRuntimeDao = null;
		brokerListInfoDao = null;
		BrokerListInfoRuntimeDao = null;
		problemFeedbackInfoDao = null;
		ProblemFeedbackInfoRuntimeDao = null;
		predictionOptionDao = null;
		predictionOptionRuntimeDao = null;
		userDao = null;
		userRuntimeDao = null;
		viewpointDao = null;
		viewpointRuntimeDao = null;
		viewpointImageDao = null;
		viewpointImageRuntimeDao = null;
		userSettingDao = null;
		userSettingRuntimeDao = null;
		loginSuccessDao = null;
		optionalStockRuntimeDao = null;
	}

	/**
	 * Lazy getter: the first call builds the DAO and caches it, and later calls return the cached
	 * one. getRuntimeExceptionDao reports failure with an unchecked exception rather than by
	 * returning null.
	 */
	public RuntimeExceptionDao<BrokerListInfo, Integer> getBrokerListInfoDataDao() {
		if (null == BrokerListInfoRuntimeDao) {
			BrokerListInfoRuntimeDao = getRuntimeExceptionDao(BrokerListInfo.class);
		}
		return BrokerListInfoRuntimeDao;
	}

	/**
	 * On SQLException the trace is printed and null is returned. Because the field stays null, the
	 * next call tries getDao again. The other checked-Dao getters below follow the same pattern.
	 */
	public Dao<MyMessage, Integer> getMyMessageDao() {
		if (null == myMessageDao) {
			try {
				myMessageDao = getDao(MyMessage.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return myMessageDao;
	}

	public RuntimeExceptionDao<MyMessage, Integer> getMyMessageRuntimeDao() {
		if (null == myMessageRuntimeDao) {
			myMessageRuntimeDao = getRuntimeExceptionDao(MyMessage.class);
		}
		return myMessageRuntimeDao;
	}

	public RuntimeExceptionDao<NewsThumbnail, Integer> getNewsThumbnailDataDao() {
		if (null == newsThumbnailRuntimeDao) {
			newsThumbnailRuntimeDao = getRuntimeExceptionDao(NewsThumbnail.class);
		}
		return newsThumbnailRuntimeDao;
	}

	public Dao<NewsThumbnail, Integer> getNewsthumbnailDao() {
		if (null == newsThumbnailDao) {
			try {
				newsThumbnailDao = getDao(NewsThumbnail.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return newsThumbnailDao;
	}

	/**
	 * Unchecked DAO for OptionalStockWithFlag; this helper offers no checked counterpart.
	 */
	public RuntimeExceptionDao<OptionalStockWithFlag, Integer> getOptionalStockRuntimeDao() {
		if (null == optionalStockRuntimeDao) {
			optionalStockRuntimeDao = getRuntimeExceptionDao(OptionalStockWithFlag.class);
		}
		return optionalStockRuntimeDao;
	}

	public Dao<IndexPredictionOption, Integer> getPredictionOptionDao() {
		if (null == predictionOptionDao) {
			try {
				predictionOptionDao = getDao(IndexPredictionOption.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return predictionOptionDao;
	}

	public RuntimeExceptionDao<IndexPredictionOption, Integer> getPredictionOptionDataDao() {
		if (null == predictionOptionRuntimeDao) {
			predictionOptionRuntimeDao = getRuntimeExceptionDao(IndexPredictionOption.class);
		}
		return predictionOptionRuntimeDao;
	}

	public Dao<ProblemFeedback, Integer> getProblemFeedbackInfoDao() {
		if (null == problemFeedbackInfoDao) {
			try {
				problemFeedbackInfoDao = getDao(ProblemFeedback.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return problemFeedbackInfoDao;
	}

	public RuntimeExceptionDao<ProblemFeedback, Integer> getProblemFeedbackInfoDataDao() {
		if (null == ProblemFeedbackInfoRuntimeDao) {
			ProblemFeedbackInfoRuntimeDao = getRuntimeExceptionDao(ProblemFeedback.class);
		}
		return ProblemFeedbackInfoRuntimeDao;
	}
	

	public Dao<User, Integer> getUserDao() {
		if (null == userDao) {
			try {
				userDao = getDao(User.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return userDao;
	}

	public RuntimeExceptionDao<User, Integer> getUserDataDao() {
		if (null == userRuntimeDao) {
			userRuntimeDao = getRuntimeExceptionDao(User.class);
		}
		return userRuntimeDao;
	}
	
	public RuntimeExceptionDao<UserLoginSuccess, Integer> getUserLoginSuccessDao() {
		if(null == loginSuccessDao) { 
			loginSuccessDao = getRuntimeExceptionDao(UserLoginSuccess.class);
		}
		return loginSuccessDao;
	}

	public Dao<UserSetting, Integer> getUserSettingDao() {
		if (null == userSettingDao) {
			try {
				userSettingDao = getDao(UserSetting.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return userSettingDao;
	}

	public RuntimeExceptionDao<UserSetting, Integer> getUserSettingDataDao() {
		if (null == userSettingRuntimeDao) {
			userSettingRuntimeDao = getRuntimeExceptionDao(UserSetting.class);
		}
		return userSettingRuntimeDao;
	}

	public Dao<Viewpoint, Integer> getViewpointDao() {
		if (null == viewpointDao) {
			try {
				viewpointDao = getDao(Viewpoint.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return viewpointDao;
	}

	public RuntimeExceptionDao<Viewpoint, Integer> getViewpointDataDao() {
		if (null == viewpointRuntimeDao) {
			viewpointRuntimeDao = getRuntimeExceptionDao(Viewpoint.class);
		}
		return viewpointRuntimeDao;
	}

	public Dao<ViewpointImage, Integer> getViewpointImageDao() {
		if (null == viewpointImageDao) {
			try {
				viewpointImageDao = getDao(ViewpointImage.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return viewpointImageDao;
	}

	public RuntimeExceptionDao<ViewpointImage, Integer> getViewpointImageDataDao() {
		if (null == viewpointImageRuntimeDao) {
			viewpointImageRuntimeDao = getRuntimeExceptionDao(ViewpointImage.class);
		}
		return viewpointImageRuntimeDao;
	}

	/**
	 * Checked counterpart of getBrokerListInfoDataDao; the two are cached in separate fields.
	 */
	public Dao<BrokerListInfo, Integer> getbrokerListInfoDao() {
		if (null == brokerListInfoDao) {
			try {
				brokerListInfoDao = getDao(BrokerListInfo.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return brokerListInfoDao;
	}

	/**
	 * The open helper calls this when the database file has no schema yet. createTables uses the
	 * helper's inherited connectionSource field, not the parameter passed here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		createTables();
	}

	/**
	 * The version checks are independent rather than else-chained, so an install runs, in
	 * ascending order, every block whose threshold is above its old version. For example,
	 * oldVersion 30 skips every block up to the one for 28, then runs the 32, 33, 34, 35 and 36
	 * blocks. newVersion is only logged. Each rebuild drops a table together with its rows, so
	 * data in any rebuilt table is lost.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			Logger.logInfo(
					JCDBHelper.class.getName(),
					"onUpgrade + oldVersion is" + oldVersion
							+ " newVersion is "
							+ newVersion);
			// Versions below 12 lose every table in the dropTables list. The later blocks still
			// run afterwards and rebuild many of these tables again, which costs time but loses no
			// further data, since the tables are already empty.
			if(oldVersion < 12)	// 增加或删除表，叠加版本 0 - 11 直接删除表结构重建
			{
				dropTables();
				createTables();
			}
			
			if(oldVersion < 13) 
			{
				TableUtils.dropTable(connectionSource,
						NewsThumbnail.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						NewsThumbnail.class);
				
			}
			
			// BrokerListInfo is rebuilt at thresholds 14, 17, 18, 21, 22 and 24. An install at
			// version 13 goes through all six rebuilds and ends with an empty table.
			if(oldVersion < 14) 
			{
				TableUtils.dropTable(connectionSource,
						BrokerListInfo.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						BrokerListInfo.class);
				
			}
			
			// Below 15, UserSetting is only created if missing, so rows already there are kept at
			// this step. Any install below 19 still rebuilds it at the later UserSetting block.
			if(oldVersion < 15) 
			{
				TableUtils.createTableIfNotExists(connectionSource,
						UserSetting.class);
				
			}
			
			if(oldVersion < 16) 
			{
				TableUtils.dropTable(connectionSource,
						ProblemFeedback.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						ProblemFeedback.class);
				
			}
			
			if(oldVersion < 17) 
			{
				TableUtils.dropTable(connectionSource,
						BrokerListInfo.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						BrokerListInfo.class);
				
			}
			
			if(oldVersion < 18) 
			{
				TableUtils.dropTable(connectionSource,
						BrokerListInfo.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						BrokerListInfo.class);
				
			}
			
			if(oldVersion < 19) 
			{
				TableUtils.dropTable(connectionSource,
						UserSetting.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						UserSetting.class);
				
			}
			
			if(oldVersion < 20) 
			{
				TableUtils.dropTable(connectionSource,
						User.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						User.class);
				
			}
			
			if(oldVersion < 21) 
			{
				
				TableUtils.dropTable(connectionSource,
						BrokerListInfo.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						BrokerListInfo.class);
				
			}
			
			if(oldVersion < 22) 
			{
				
				TableUtils.dropTable(connectionSource,
						BrokerListInfo.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						BrokerListInfo.class);
				
			}
			
			if(oldVersion < 23)
			{
				TableUtils.dropTable(connectionSource,
						MyMessage.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						MyMessage.class);
			}
			// The rows are deleted with raw SQL before the table is dropped. This runs through the
			// unchecked DAO, so a failure here is a RuntimeException that bypasses the
			// SQLException catch below. The statement names the table directly, so it depends on
			// the table name BrokerListInfo maps to.
			if(oldVersion < 24) {
				getBrokerListInfoDataDao().executeRaw("delete from brokerListInfo");
				TableUtils.dropTable(connectionSource,
						BrokerListInfo.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						BrokerListInfo.class);
			}
			// UserLoginSuccess is rebuilt at thresholds 25, 33, 34 and 36. An install at version
			// 32 therefore drops it three times and ends with an empty table.
			if(oldVersion < 25) {
				TableUtils.dropTable(connectionSource,
						UserLoginSuccess.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						UserLoginSuccess.class);
			}
			// OptionalStockWithFlag is rebuilt here and again at threshold 35.
			if (oldVersion < 26) {
				TableUtils.dropTable(connectionSource,
						OptionalStockWithFlag.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						OptionalStockWithFlag.class);
			}
			// User is rebuilt at thresholds 20, 27, 28 and 32.
			if(oldVersion < 27) {
				TableUtils.dropTable(connectionSource,
						User.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						User.class);
			}
			if(oldVersion < 28) {
				TableUtils.dropTable(connectionSource,
						User.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						User.class);
			}
			// No block checks 29, 30 or 31, so installs at 28 through 31 start their upgrade with
			// this block, which rebuilds three tables together.
			if(oldVersion < 32) {
				TableUtils.dropTable(connectionSource,
						UserSetting.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						UserSetting.class);
				TableUtils.dropTable(connectionSource,
						NewsThumbnail.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						NewsThumbnail.class);
				TableUtils.dropTable(connectionSource,
						User.class, true);
				TableUtils.createTableIfNotExists(connectionSource,
						User.class);
			}
			if(oldVersion < 33) {
				TableUtils.dropTable(connectionSource, UserLoginSuccess.class, true);
				TableUtils.createTableIfNotExists(connectionSource, UserLoginSuccess.class);
			}
			if(oldVersion < 34) {
				TableUtils.dropTable(connectionSource, UserLoginSuccess.class, true);
				TableUtils.createTableIfNotExists(connectionSource, UserLoginSuccess.class);
			}
			if(oldVersion < 35) {
				TableUtils.dropTable(connectionSource, OptionalStockWithFlag.class, true);
				TableUtils.createTableIfNotExists(connectionSource, OptionalStockWithFlag.class);
			}
			if(oldVersion < 36) {
				TableUtils.dropTable(connectionSource, UserLoginSuccess.class, true);
				TableUtils.createTableIfNotExists(connectionSource, UserLoginSuccess.class);
			}
		} catch (SQLException e) {
			// An SQLException from any TableUtils call here stops the remaining blocks. It is
			// logged and rethrown unchecked, so opening the database fails instead of continuing
			// with a partly upgraded schema. Failures inside dropTables and createTables never
			// reach this catch, because those methods print and swallow them.
			Log.e(JCDBHelper.class.getName(),
					"Can't drop databases", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Drops and recreates the tables in the dropTables list, erasing their rows; the cached DAO
	 * fields are not cleared.
	 */
	public void reset() {
		dropTables();
		createTables();
	}

}
