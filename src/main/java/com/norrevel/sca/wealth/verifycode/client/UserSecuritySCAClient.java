/*
 * Implements UserSecurityService as a thin pass-through: each interface method hands its arguments
 * unchanged to a UserSecurityService injected through setUserSecurityService and returns whatever
 * that delegate returns. No validation, caching, retry or exception translation happens here, so
 * the delegate's results, nulls and thrown ServiceException or ServiceDaoException reach the
 * caller as they are. The delegate reference is the only state, and it must be set before the
 * first call or every method fails with a NullPointerException. Try counting, locking and cleanup
 * are all decided by the delegate; these methods only route to it.
 */
package com.norrevel.sca.wealth.verifycode.client;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.wealth.verifycode.model.UserSecurity;
import com.norrevel.wealth.verifycode.service.UserSecurityService;

import java.util.List;
import java.util.Map;

public class UserSecuritySCAClient implements UserSecurityService {

	/**
	 * Sole field; it stays null until the setter runs, and replacing it redirects all later calls
	 * at once.
	 */
	private UserSecurityService userSecurityService;

	public UserSecurityService getUserSecurityService() {
		return userSecurityService;
	}

	/**
	 * Setter injection point; a null argument is stored as is, and every later call then fails.
	 */
	public void setUserSecurityService(UserSecurityService userSecurityService) {
		this.userSecurityService = userSecurityService;
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#insert(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public Long insert(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		// Returns the delegate's id for the new record.
		return userSecurityService.insert(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#insertList(java.util.List)
	 */
	@Override
	public List<UserSecurity> insertList(List<UserSecurity> userSecurityList) throws ServiceException,
			ServiceDaoException {
		// The delegate's list is returned, not the input list, so callers should read results from
		// the returned value.
		return userSecurityService.insertList(userSecurityList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#delete(java.lang.Long)
	 */
	@Override
	public boolean delete(Long id) throws ServiceException, ServiceDaoException {
		return userSecurityService.delete(id);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#update(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public boolean update(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		return userSecurityService.update(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#updateList(java.util.List)
	 */
	@Override
	public boolean updateList(List<UserSecurity> userSecurityList) throws ServiceException, ServiceDaoException {
		// The boolean outcome of the bulk update comes straight from the delegate; an empty or
		// null list is passed along unchanged.
		return userSecurityService.updateList(userSecurityList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getObjectById(java.lang.Long)
	 */
	@Override
	public UserSecurity getObjectById(Long id) throws ServiceException, ServiceDaoException {
		return userSecurityService.getObjectById(id);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getObjectsByIds(java.util.List)
	 */
	@Override
	public List<UserSecurity> getObjectsByIds(List<Long> ids) throws ServiceException, ServiceDaoException {
		return userSecurityService.getObjectsByIds(ids);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurityIdByUidAndMobileAndVerifyType(java.lang.Long,
	 *      java.lang.Long, java.lang.Integer)
	 */
	@Override
	public Long getUserSecurityIdByUidAndMobileAndVerifyType(Long uid, Long mobile, Integer verifyType)
			throws ServiceException, ServiceDaoException {
		// The three id lookups differ only in which keys they pass, and the delegate decides what
		// comes back when nothing matches.
		return userSecurityService.getUserSecurityIdByUidAndMobileAndVerifyType(uid, mobile, verifyType);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurityIdByUidAndVerifyType(java.lang.Long,
	 *      java.lang.Integer)
	 */
	@Override
	public Long getUserSecurityIdByUidAndVerifyType(Long uid, Integer verifyType) throws ServiceException,
			ServiceDaoException {
		return userSecurityService.getUserSecurityIdByUidAndVerifyType(uid, verifyType);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurityIdByMobileAndVerifyType(java.lang.Long,
	 *      java.lang.Integer)
	 */
	@Override
	public Long getUserSecurityIdByMobileAndVerifyType(Long mobile, Integer verifyType) throws ServiceException,
			ServiceDaoException {
		return userSecurityService.getUserSecurityIdByMobileAndVerifyType(mobile, verifyType);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurity(java.lang.Long,
	 *      java.lang.Long, java.lang.Integer)
	 */
	@Override
	public UserSecurity getUserSecurity(Long uid, Long mobile, Integer verifyType) throws ServiceException,
			ServiceDaoException {
		// Full-record counterpart of the id lookups above, taking the same uid, mobile and verify
		// type key.
		return userSecurityService.getUserSecurity(uid, mobile, verifyType);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurityByUid(java.lang.Long,
	 *      java.lang.Integer)
	 */
	@Override
	public UserSecurity getUserSecurityByUid(Long uid, Integer verifyType) throws ServiceException, ServiceDaoException {
		return userSecurityService.getUserSecurityByUid(uid, verifyType);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurityByMobile(java.lang.Long,
	 *      java.lang.Integer)
	 */
	@Override
	public UserSecurity getUserSecurityByMobile(Long mobile, Integer verifyType) throws ServiceException,
			ServiceDaoException {
		return userSecurityService.getUserSecurityByMobile(mobile, verifyType);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#incrementVerifyCount(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public boolean incrementVerifyCount(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		// Counting, locking and unlocking are all decided by the delegate; this class does not
		// check the current lock state before forwarding.
		return userSecurityService.incrementVerifyCount(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#setUserIntoLockedState(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public boolean setUserIntoLockedState(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		return userSecurityService.setUserIntoLockedState(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#setUserIntoUnlockedState(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public boolean setUserIntoUnlockedState(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		return userSecurityService.setUserIntoUnlockedState(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#cleanUpInvalidData()
	 */
	@Override
	public boolean cleanUpInvalidData() throws ServiceException, ServiceDaoException {
		// Takes no arguments, so the delegate alone decides the scope of the cleanup.
		return userSecurityService.cleanUpInvalidData();
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#cleanUpUserTryInfoOnSuccess(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public void cleanUpUserTryInfoOnSuccess(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		// Returns void, so a failure reaches the caller only as an exception from the delegate.
		userSecurityService.cleanUpUserTryInfoOnSuccess(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#cleanUpUserTryInfoOnLockedTimeout(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public void cleanUpUserTryInfoOnLockedTimeout(UserSecurity userSecurity) throws ServiceException,
			ServiceDaoException {
		userSecurityService.cleanUpUserTryInfoOnLockedTimeout(userSecurity);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getSecurityTryCountParam()
	 */
	@Override
	public Map<Integer, Long> getSecurityTryCountParam() throws ServiceException, ServiceDaoException {
		// Both parameter maps here are keyed by verify type and have the Map<Integer, Long> shape
		// that UserSecurityUtil takes as tryCountMap and lockTimeMap.
		return userSecurityService.getSecurityTryCountParam();
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getSecurityLockTimeParam()
	 */
	@Override
	public Map<Integer, Long> getSecurityLockTimeParam() throws ServiceException, ServiceDaoException {
		return userSecurityService.getSecurityLockTimeParam();
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#isLockedUser(com.norrevel.wealth.verifycode.model.UserSecurity)
	 */
	@Override
	public boolean isLockedUser(UserSecurity userSecurity) throws ServiceException, ServiceDaoException {
		return userSecurityService.isLockedUser(userSecurity);
	}

	@Override
	public List<Long> getUserSecurityIdsByMobile(Long mobile) throws ServiceException, ServiceDaoException {
		return userSecurityService.getUserSecurityIdsByMobile(mobile);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserSecurityService#getUserSecurityIdsByUid(java.lang.Long)
	 */
	@Override
	public List<Long> getUserSecurityIdsByUid(Long uid) throws ServiceException, ServiceDaoException {
		// Per-uid counterpart of the mobile lookup above; it also returns the delegate's list
		// unchanged.
		return userSecurityService.getUserSecurityIdsByUid(uid);
	}

}
