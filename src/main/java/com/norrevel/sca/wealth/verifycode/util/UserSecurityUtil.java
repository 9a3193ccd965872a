/*
 * Static helpers that turn per-verify-type configuration maps into values for one UserSecurity
 * record: its allowed try count, its lock duration, how many tries it has left, and whether its
 * lock has expired. Every helper uses the record's verify type as the map key. A missing lock time
 * counts as 0, while a missing try count comes back as null. isLockedTimeout builds on
 * getUserSecurityLockTimeParam, and most helpers log any exception at info level and rethrow it
 * wrapped in ServiceDaoException. A public static map also gives each known verify type a display
 * label.
 */
package com.norrevel.sca.wealth.verifycode.util;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.wealth.verifycode.model.UserSecurity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserSecurityUtil {

	private static final Log log = LogFactory.getLog(UserSecurityUtil.class);

	/**
	 * 获取锁定时间参数，次数
	 */
	public static Map<String, Long> getUserSecurityParam(UserSecurity userSecurity, Map<Integer, Long> tryCountMap,
			Map<Integer, Long> lockTimeMap) throws ServiceException, ServiceDaoException {
		try {
			Map<String, Long> map = new HashMap<String, Long>();

			// The try count is stored even when absent, so the TRY_COUNT entry may hold null,
			// unlike LOCK_TIME below.
			map.put(UserSecurity.TRY_COUNT, tryCountMap.get(userSecurity.getVerifyType()));

			Long time = lockTimeMap.get(userSecurity.getVerifyType());
			// An absent lock time becomes 0; a null record or map throws before this point and is
			// wrapped by the catch.
			time = time == null ? 0 : time;

			map.put(UserSecurity.LOCK_TIME, time);
			return map;
		} catch (Exception e) {
			log.info(e);
			// Any runtime failure, such as a NullPointerException from a null argument, leaves as
			// a ServiceDaoException with the original exception as its cause.
			throw new ServiceDaoException(e);
		}
	}

	/**
	 * 获取允许验证的尝试次数
	 */
	public static Long getUserSecurityTryCountParam(UserSecurity userSecurity, Map<Integer, Long> tryCountMap)
			throws ServiceException, ServiceDaoException {
		// This method has no try/catch, so a null argument surfaces as a plain
		// NullPointerException, and an unconfigured type returns null.
		return tryCountMap.get(userSecurity.getVerifyType());
	}

	/**
	 * 获取锁定的时间
	 */
	public static Long getUserSecurityLockTimeParam(UserSecurity userSecurity, Map<Integer, Long> lockTimeMap)
			throws ServiceException, ServiceDaoException {
		try {
			Long time = lockTimeMap.get(userSecurity.getVerifyType());
			time = time == null ? 0 : time;
			return time;
		} catch (Exception e) {
			log.info(e);
			throw new ServiceDaoException(e);
		}
	}

	/**
	 * 判断用户账号锁定是否超时
	 */
	public static boolean isLockedTimeout(UserSecurity userSecurity, Map<Integer, Long> lockTimeMap)
			throws ServiceException, ServiceDaoException {
		try {
			Long diffTime = getUserSecurityLockTimeParam(userSecurity, lockTimeMap);
			// A zero lock time, whether configured or defaulted, is replaced by the current epoch
			// milliseconds, which puts the expiry decades ahead, so such a lock does not time out
			// in practice.
			diffTime = diffTime == 0 ? System.currentTimeMillis() : diffTime;
			Long lockDayTime = userSecurity.getLockAt();

			// A record with no lockAt was never locked and is reported as not timed out.
			if (lockDayTime == null) {
				return false;
			}

			/**
			 * 登录锁定按自然日计算：锁定时间和当前时间都取当天零点
			 */
			Long currentDayTime = System.currentTimeMillis();
			// Only login locks are cut to local midnight in the default time zone. Example: locked
			// at 15:00 on day D with a lock time of 86400000 ms, the expiry is midnight of D+1, so
			// any time on D+1 still counts as locked and the lock ends on D+2.
			if (UserSecurity.VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN.equals(userSecurity.getVerifyType())) {
				Calendar lock_cal = Calendar.getInstance();
				lock_cal.setTimeInMillis(lockDayTime);
				lock_cal.set(lock_cal.get(Calendar.YEAR), lock_cal.get(Calendar.MONTH), lock_cal
						.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
				lock_cal.set(Calendar.MILLISECOND, 0);
				lockDayTime = lock_cal.getTimeInMillis();

				Calendar curr_cal = Calendar.getInstance();
				curr_cal.setTimeInMillis(currentDayTime);
				curr_cal.set(curr_cal.get(Calendar.YEAR), curr_cal.get(Calendar.MONTH), curr_cal
						.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
				curr_cal.set(Calendar.MILLISECOND, 0);
				currentDayTime = curr_cal.getTimeInMillis();
			}

			// The comparison is inclusive, so the exact expiry instant still counts as locked;
			// other types compare raw millisecond timestamps.
			if (currentDayTime <= lockDayTime + diffTime) {
				return false;
			}
			return true;
		} catch (Exception e) {
			log.info(e);
			throw new ServiceDaoException(e);
		}
	}

	/**
	 * 获取用户剩余的尝试次数
	 */
	public static Integer getUserLeftTryCount(UserSecurity userSecurity, Map<Integer, Long> tryCountMap)
			throws ServiceException, ServiceDaoException {
		try {
			// intValue() on a missing map entry throws a NullPointerException, which the catch
			// wraps; a value beyond int range is truncated.
			Integer tryCount = getUserSecurityTryCountParam(userSecurity, tryCountMap).intValue();
			Integer usedCount = userSecurity.getVerifyCount();
			// Example: a limit of 5 with 3 used gives 2, and with 7 used it gives 0, never a
			// negative count; a null verifyCount fails on unboxing.
			return tryCount > usedCount ? tryCount - usedCount : 0;
		} catch (Exception e) {
			e.printStackTrace();
			log.info(e);
			throw new ServiceDaoException(e);
		}
	}

	/**
	 * Public and mutable, keyed by the UserSecurity verify-type constants with display labels as
	 * values; a type not listed here returns null from get.
	 */
	public static final Map<Integer, String> verifyTypeMap = new HashMap<Integer, String>();

	static {
		verifyTypeMap.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER, "个人注册");
		verifyTypeMap.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN, "登录");
		verifyTypeMap.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_RETRIEVE, "找回登录密码");
		verifyTypeMap.put(UserSecurity.ORGAN_VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER, "机构注册");
		verifyTypeMap.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_SMS_TYPE_REDEEM, "提酒");
		verifyTypeMap.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_SMS_TYPE_PAY, "支付");
		verifyTypeMap.put(UserSecurity.SMS_TYPE_CHANGE_MOBILE, "修改手机号(新手机号验证)");
		verifyTypeMap.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_OLDMOBILE_ON_RETRIEVE, "修改手机号(旧手号验证)");
	}
}
