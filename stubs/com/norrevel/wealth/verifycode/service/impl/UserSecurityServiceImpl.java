package com.norrevel.wealth.verifycode.service.impl;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.sca.wealth.verifycode.util.UserSecurityUtil;
import com.norrevel.wealth.verifycode.model.UserSecurity;
import com.norrevel.wealth.verifycode.service.UserSecurityService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Stand-in for the remote user-security service, which can't be had here: keeps the UserSecurity
 * records in memory. The try counts and lock times are its settings, set by whoever creates it.
 */
public class UserSecurityServiceImpl extends MemoryRecordService<UserSecurity> implements UserSecurityService {

	private Map<Integer, Long> securityTryCountParam = new HashMap<Integer, Long>();

	private Map<Integer, Long> securityLockTimeParam = new HashMap<Integer, Long>();

	public UserSecurityServiceImpl() {
		super(UserSecurity::getId, UserSecurity::setId);
	}

	public void setSecurityTryCountParam(Map<Integer, Long> securityTryCountParam) {
		this.securityTryCountParam = securityTryCountParam;
	}

	public void setSecurityLockTimeParam(Map<Integer, Long> securityLockTimeParam) {
		this.securityLockTimeParam = securityLockTimeParam;
	}

	@Override
	public Map<Integer, Long> getSecurityTryCountParam() {
		return securityTryCountParam;
	}

	@Override
	public Map<Integer, Long> getSecurityLockTimeParam() {
		return securityLockTimeParam;
	}

	@Override
	public Long insert(UserSecurity userSecurity) {
		UserSecurity record = SerializationUtils.clone(userSecurity);
		long now = System.currentTimeMillis();
		record.setCreateAt(now);
		record.setUpdateAt(now);
		return super.insert(record);
	}

	@Override
	public Long getUserSecurityIdByUidAndMobileAndVerifyType(Long uid, Long mobile, Integer verifyType) {
		return idOf(getUserSecurity(uid, mobile, verifyType));
	}

	@Override
	public Long getUserSecurityIdByUidAndVerifyType(Long uid, Integer verifyType) {
		return idOf(getUserSecurityByUid(uid, verifyType));
	}

	@Override
	public Long getUserSecurityIdByMobileAndVerifyType(Long mobile, Integer verifyType) {
		return idOf(getUserSecurityByMobile(mobile, verifyType));
	}

	@Override
	public UserSecurity getUserSecurity(Long uid, Long mobile, Integer verifyType) {
		return selectFirst(r -> Objects.equals(r.getUid(), uid) && Objects.equals(r.getMobile(), mobile)
				&& Objects.equals(r.getVerifyType(), verifyType));
	}

	@Override
	public UserSecurity getUserSecurityByUid(Long uid, Integer verifyType) {
		return selectFirst(r -> Objects.equals(r.getUid(), uid) && Objects.equals(r.getVerifyType(), verifyType));
	}

	@Override
	public UserSecurity getUserSecurityByMobile(Long mobile, Integer verifyType) {
		return selectFirst(r -> Objects.equals(r.getMobile(), mobile)
				&& Objects.equals(r.getVerifyType(), verifyType));
	}

	@Override
	public List<Long> getUserSecurityIdsByMobile(Long mobile) {
		return ids(select(r -> Objects.equals(r.getMobile(), mobile)));
	}

	@Override
	public List<Long> getUserSecurityIdsByUid(Long uid) {
		return ids(select(r -> Objects.equals(r.getUid(), uid)));
	}

	@Override
	public boolean incrementVerifyCount(UserSecurity userSecurity) {
		UserSecurity stored = getObjectById(userSecurity.getId());
		if (stored == null) {
			return false;
		}
		Integer verifyCount = stored.getVerifyCount();
		stored.setVerifyCount(verifyCount == null ? 1 : verifyCount + 1);
		stored.setUpdateAt(System.currentTimeMillis());
		return update(stored);
	}

	@Override
	public boolean setUserIntoLockedState(UserSecurity userSecurity) {
		UserSecurity stored = getObjectById(userSecurity.getId());
		if (stored == null) {
			return false;
		}
		stored.setLockAt(System.currentTimeMillis());
		return update(stored);
	}

	@Override
	public boolean setUserIntoUnlockedState(UserSecurity userSecurity) {
		UserSecurity stored = getObjectById(userSecurity.getId());
		return stored != null && clearTryInfo(stored);
	}

	@Override
	public boolean isLockedUser(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		UserSecurity stored = getObjectById(userSecurity.getId());
		return stored != null && stored.getLockAt() != null
				&& !UserSecurityUtil.isLockedTimeout(stored, securityLockTimeParam);
	}

	@Override
	public void cleanUpUserTryInfoOnSuccess(UserSecurity userSecurity) {
		setUserIntoUnlockedState(userSecurity);
	}

	@Override
	public void cleanUpUserTryInfoOnLockedTimeout(UserSecurity userSecurity) throws ServiceException,
			ServiceDaoException {
		UserSecurity stored = getObjectById(userSecurity.getId());
		if (stored != null && UserSecurityUtil.isLockedTimeout(stored, securityLockTimeParam)) {
			clearTryInfo(stored);
		}
	}

	@Override
	public boolean cleanUpInvalidData() throws ServiceException, ServiceDaoException {
		for (UserSecurity stored : select(r -> true)) {
			if (UserSecurityUtil.isLockedTimeout(stored, securityLockTimeParam)) {
				delete(stored.getId());
			}
		}
		return true;
	}

	private boolean clearTryInfo(UserSecurity stored) {
		stored.setVerifyCount(0);
		stored.setLockAt(null);
		return update(stored);
	}

	private static Long idOf(UserSecurity userSecurity) {
		return userSecurity == null ? null : userSecurity.getId();
	}

	private static List<Long> ids(List<UserSecurity> userSecurityList) {
		List<Long> ids = new ArrayList<Long>();
		for (UserSecurity userSecurity : userSecurityList) {
			ids.add(userSecurity.getId());
		}
		return ids;
	}

}
