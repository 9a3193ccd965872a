/*
 * Tests the static checks of UserSecurityUtil on records built in memory. It covers when a lock
 * counts as timed out (including whole-day counting for login locks), how many tries are left, and
 * which settings are looked up for a record.
 */
package com.norrevel.sca.wealth.verifycode.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.wealth.verifycode.model.UserSecurity;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UserSecurityUtilTest {

	private static final long MINUTE = 60 * 1000L;

	private static final long HOUR = 60 * MINUTE;

	private static final Integer LOGIN = UserSecurity.VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN;

	private static final Integer REGISTER = UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER;

	private static UserSecurity userSecurity(Integer verifyType, Integer verifyCount, Long lockAt) {
		UserSecurity userSecurity = new UserSecurity();
		userSecurity.setVerifyType(verifyType);
		userSecurity.setVerifyCount(verifyCount);
		userSecurity.setLockAt(lockAt);
		return userSecurity;
	}

	/**
	 * Local midnight daysAgo days back, in the default time zone: dayStart(0) is today's
	 * 00:00:00.000 and dayStart(1) is yesterday's.
	 */
	private static long dayStart(int daysAgo) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	@Test
	public void isLockedTimeoutCountsLoginLocksByNaturalDay() throws Exception {
		Map<Integer, Long> lockTime = new HashMap<Integer, Long>();
		lockTime.put(LOGIN, HOUR);
		lockTime.put(REGISTER, HOUR);
		long now = System.currentTimeMillis();

		// A record that was never locked is not timed out.
		assertFalse(UserSecurityUtil.isLockedTimeout(userSecurity(REGISTER, 0, null), lockTime));
		// Locked at 23:00 yesterday for one hour, so the lock ended at today's midnight.
		assertTrue(UserSecurityUtil.isLockedTimeout(userSecurity(LOGIN, 0, dayStart(0) - HOUR), lockTime));
		assertFalse(UserSecurityUtil.isLockedTimeout(userSecurity(REGISTER, 0, now - 10 * MINUTE), lockTime));
		assertTrue(UserSecurityUtil.isLockedTimeout(userSecurity(REGISTER, 0, now - 2 * HOUR), lockTime));
		// A verify type with no lock-time entry is not reported as timed out, even with a lock
		// only ten minutes old.
		Integer noLockTime = UserSecurity.VERIFY_TYPE_LOCKED_BY_SMS_TYPE_PAY;
		assertFalse(UserSecurityUtil.isLockedTimeout(userSecurity(noLockTime, 0, now - 10 * MINUTE), lockTime));

		// A one-day login lock from yesterday lasts all of today, whatever the millisecond.
		lockTime.put(LOGIN, dayStart(0) - dayStart(1));
		// lockTime is yesterday's length in ms, 86,400,000 on most days. Yesterday's midnight plus
		// that length is today's midnight, which has already passed, so the false result shows
		// that login locks are not ended by plain addition.
		assertFalse(UserSecurityUtil.isLockedTimeout(userSecurity(LOGIN, 0, dayStart(1)), lockTime));
	}

	@Test
	public void getUserLeftTryCountIsNeverNegative() throws Exception {
		Map<Integer, Long> tryCount = Collections.singletonMap(REGISTER, 5L);

		// 5 tries with 3 used leave 2. With 7 used, 5 - 7 = -2 is raised to 0.
		assertEquals(Integer.valueOf(2), UserSecurityUtil.getUserLeftTryCount(userSecurity(REGISTER, 3, null), tryCount));
		assertEquals(Integer.valueOf(0), UserSecurityUtil.getUserLeftTryCount(userSecurity(REGISTER, 7, null), tryCount));
		try {
			// LOGIN has no try-count entry, which is reported as ServiceDaoException.
			UserSecurityUtil.getUserLeftTryCount(userSecurity(LOGIN, 3, null), tryCount);
			fail("a verify type with no try count");
		} catch (ServiceDaoException expected) {
		}
	}

	@Test
	public void getUserSecurityParamDefaultsOnlyTheLockTime() throws Exception {
		Map<Integer, Long> tryCount = Collections.singletonMap(REGISTER, 5L);
		Map<Integer, Long> lockTime = Collections.singletonMap(REGISTER, HOUR);

		// For LOGIN, which is absent from both maps, the missing try count comes back null while
		// the lock time defaults to 0.
		Map<String, Long> param = UserSecurityUtil.getUserSecurityParam(userSecurity(LOGIN, 0, null), tryCount, lockTime);
		assertNull(param.get(UserSecurity.TRY_COUNT));
		assertEquals(Long.valueOf(0), param.get(UserSecurity.LOCK_TIME));
		try {
			UserSecurityUtil.getUserSecurityParam(null, tryCount, lockTime);
			fail("a null UserSecurity");
		} catch (ServiceDaoException expected) {
		}
	}

}
