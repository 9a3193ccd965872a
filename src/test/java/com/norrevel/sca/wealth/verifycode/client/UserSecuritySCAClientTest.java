/*
 * Tests the user-security client against a UserSecurityServiceImpl that is set up before each test
 * with settings for the register verify type only: 3 tries and a one-hour lock. One test covers
 * storing records and finding them by uid, mobile and verify type. The other walks a record
 * through counting tries, locking, timing out and clean-up.
 */
package com.norrevel.sca.wealth.verifycode.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrevel.sca.wealth.verifycode.util.UserSecurityUtil;
import com.norrevel.wealth.verifycode.model.UserSecurity;
import com.norrevel.wealth.verifycode.service.impl.UserSecurityServiceImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class UserSecuritySCAClientTest {

	/**
	 * One hour, 60 * 60 * 1000 = 3,600,000 ms, which is also the register lock time.
	 */
	private static final long HOUR = 60 * 60 * 1000L;

	private static final Integer REGISTER = UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER;

	private static final Integer LOGIN = UserSecurity.VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN;

	private final UserSecurityServiceImpl service = new UserSecurityServiceImpl();

	private final UserSecuritySCAClient client = new UserSecuritySCAClient();

	@Before
	public void wire() {
		service.setSecurityTryCountParam(Collections.singletonMap(REGISTER, 3L));
		service.setSecurityLockTimeParam(Collections.singletonMap(REGISTER, HOUR));
		client.setUserSecurityService(service);
	}

	private static UserSecurity userSecurity(Long uid, Long mobile, Integer verifyType) {
		UserSecurity userSecurity = new UserSecurity();
		userSecurity.setUid(uid);
		userSecurity.setMobile(mobile);
		userSecurity.setVerifyType(verifyType);
		return userSecurity;
	}

	/**
	 * Builds a register record with mobile 13800000000 + uid (uid 2 gives 13800000002) and a
	 * chosen lockAt, so a test can store a lock that began hours ago.
	 */
	private UserSecurity stored(Long uid, Long lockAt) throws Exception {
		UserSecurity userSecurity = userSecurity(uid, 13800000000L + uid, REGISTER);
		userSecurity.setLockAt(lockAt);
		userSecurity.setId(client.insert(userSecurity));
		return userSecurity;
	}

	@Test
	public void storesAndFindsRecords() throws Exception {
		Long first = client.insert(userSecurity(1L, 13800000001L, REGISTER));
		// insertList gives back the stored records in input order, with ids and createAt filled
		// in; this is how the second and third ids are read.
		List<UserSecurity> inserted = client.insertList(Arrays.asList(userSecurity(1L, 13800000001L, LOGIN),
				userSecurity(2L, 13800000002L, REGISTER)));
		Long second = inserted.get(0).getId();
		Long third = inserted.get(1).getId();
		assertNotNull(inserted.get(1).getCreateAt());

		assertEquals(first, client.getUserSecurityIdByUidAndMobileAndVerifyType(1L, 13800000001L, REGISTER));
		assertEquals(second, client.getUserSecurityIdByUidAndVerifyType(1L, LOGIN));
		assertEquals(third, client.getUserSecurityIdByMobileAndVerifyType(13800000002L, REGISTER));
		assertEquals(third, client.getUserSecurity(2L, 13800000002L, REGISTER).getId());
		assertEquals(second, client.getUserSecurityByUid(1L, LOGIN).getId());
		assertEquals(first, client.getUserSecurityByMobile(13800000001L, REGISTER).getId());
		// Both records on mobile 13800000001 come back in insert order, the register one first.
		assertEquals(Arrays.asList(first, second), client.getUserSecurityIdsByMobile(13800000001L));
		assertEquals(Arrays.asList(third), client.getUserSecurityIdsByUid(2L));
		assertNull(client.getUserSecurityByUid(2L, LOGIN));
		// The home-page quick login and the old-mobile retrieve check keep separate records.
		client.insert(userSecurity(1L, 13800000001L, UserSecurity.VERIFY_TYPE_LOCKED_BY_OLDMOBILE_ON_RETRIEVE));
		assertNull(client.getUserSecurityByUid(1L, UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_INDEX_LOGIN));

		// Changing the mobile through updateList moves the record: it is found under the new
		// number and no longer under the old one.
		UserSecurity changed = client.getObjectById(third);
		changed.setMobile(13800000003L);
		assertTrue(client.updateList(Arrays.asList(changed)));
		assertEquals(third, client.getUserSecurityIdByMobileAndVerifyType(13800000003L, REGISTER));
		assertTrue(client.getUserSecurityIdsByMobile(13800000002L).isEmpty());

		assertTrue(client.delete(first));
		assertNull(client.getObjectById(first));
		// The deleted id is skipped rather than returned as null, so two ids give one record.
		assertEquals(1, client.getObjectsByIds(Arrays.asList(first, third)).size());
	}

	@Test
	public void countsTriesAndLocks() throws Exception {
		UserSecurity user = stored(1L, null);
		// Three increments against a try count of 3 leave 3 - 3 = 0 tries.
		for (int i = 0; i < 3; i++) {
			assertTrue(client.incrementVerifyCount(user));
		}
		assertEquals(Integer.valueOf(0), UserSecurityUtil.getUserLeftTryCount(client.getObjectById(user.getId()),
				client.getSecurityTryCountParam()));

		assertTrue(client.setUserIntoLockedState(user));
		assertTrue(client.isLockedUser(user));
		// The lock was set just now and lasts an hour, so the timeout clean-up leaves it locked.
		client.cleanUpUserTryInfoOnLockedTimeout(user);
		assertTrue(client.isLockedUser(user));

		// Both locks began two hours ago, past the one-hour lock time, so neither counts as locked
		// even though lockAt is set.
		UserSecurity timedOut = stored(2L, System.currentTimeMillis() - 2 * HOUR);
		UserSecurity expired = stored(3L, System.currentTimeMillis() - 2 * HOUR);
		assertFalse(client.isLockedUser(timedOut));
		client.cleanUpUserTryInfoOnLockedTimeout(timedOut);
		assertNull(client.getObjectById(timedOut.getId()).getLockAt());
		// cleanUpInvalidData deletes only records whose lock has timed out. The expired record
		// still has its two-hour-old lockAt. The timedOut record had its lockAt cleared just
		// above, and the user record's lock is fresh.
		assertTrue(client.cleanUpInvalidData());
		assertNull(client.getObjectById(expired.getId()));
		assertNotNull(client.getObjectById(timedOut.getId()));
		assertNotNull(client.getObjectById(user.getId()));

		client.cleanUpUserTryInfoOnSuccess(user);
		assertFalse(client.isLockedUser(user));
		assertEquals(Integer.valueOf(0), client.getObjectById(user.getId()).getVerifyCount());
		// Unlocking resets the verify count as well as lockAt, in the same way as the clean-up on
		// success.
		client.incrementVerifyCount(user);
		client.setUserIntoLockedState(user);
		assertTrue(client.setUserIntoUnlockedState(user));
		assertFalse(client.isLockedUser(user));
		assertEquals(Integer.valueOf(0), client.getObjectById(user.getId()).getVerifyCount());
	}

}
