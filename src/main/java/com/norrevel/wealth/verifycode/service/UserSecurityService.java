package com.norrevel.wealth.verifycode.service;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.wealth.verifycode.model.UserSecurity;

import java.util.List;
import java.util.Map;

import org.osoa.sca.annotations.Remotable;

/**
 * 终端用户安全验证信息服务接口
 */

@Remotable
public interface UserSecurityService {

	/**
	 * 获取终端用户安全设置的尝试次数 (PUBLIC).
	 *
	 * @return 尝试次数
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public Map<Integer, Long> getSecurityTryCountParam()
			throws ServiceException, ServiceDaoException;

	/**
	 * 获取终端用户安全设置的锁定时长 (PUBLIC).
	 *
	 * @return 锁定时长
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public Map<Integer, Long> getSecurityLockTimeParam()
			throws ServiceException, ServiceDaoException;

	/**
	 * 终端用户安全验证信息 添加到数据库中，返回主键 (PUBLIC).
	 *
	 * @param userSecurity
	 *            终端用户安全验证信息
	 * @return 主键
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public Long insert(UserSecurity userSecurity) throws ServiceException,
			ServiceDaoException;

	/**
	 * 终端用户安全验证信息列表 添加到数据库中 (公用).
	 *
	 * @param userSecurityList
	 *            终端用户安全验证信息列表
	 * @return 终端用户安全验证信息列表
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public List<UserSecurity> insertList(List<UserSecurity> userSecurityList)
			throws ServiceException, ServiceDaoException;

	/**
	 * 终端用户安全验证信息 从数据库中删除，返回 "是否删除成功" (PUBLIC).
	 *
	 * @param id
	 *            主键
	 * @return "是否删除成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean delete(Long id) throws ServiceException, ServiceDaoException;

	/**
	 * 终端用户安全验证信息 更新到数据库，返回 "是否更新成功" (PUBLIC).
	 *
	 * @param userSecurity
	 *            终端用户安全验证信息
	 * @return "是否更新成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean update(UserSecurity userSecurity) throws ServiceException,
			ServiceDaoException;

	/**
	 * 终端用户安全验证信息列表 更新到数据库，返回 "是否更新成功" (公共).
	 *
	 * @param userSecurityList
	 *            终端用户安全验证信息列表
	 * @return "是否更新成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean updateList(List<UserSecurity> userSecurityList)
			throws ServiceException, ServiceDaoException;

	/**
	 * 终端用户安全验证信息 获取根据数据库主键 (PUBLIC).
	 *
	 * @param id
	 *            主键
	 * @return 终端用户安全验证信息
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public UserSecurity getObjectById(Long id) throws ServiceException,
			ServiceDaoException;

	/**
	 * 终端用户安全验证信息 获取根据主键列表 (PUBLIC).
	 *
	 * @param ids
	 *            主键列表
	 * @return 终端用户安全验证信息列表
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public List<UserSecurity> getObjectsByIds(List<Long> ids)
			throws ServiceException, ServiceDaoException;

	/**
	 * 获取主键 根据 终端用户安全验证信息 用户ID,手机和验证类型 (PUBLIC).
	 *
	 * @param uid
	 *            用户ID
	 * @param mobile
	 *            用户手机
	 * @param verifyType
	 *            验证类型
	 * @return 主键
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public Long getUserSecurityIdByUidAndMobileAndVerifyType(Long uid,
			Long mobile, Integer verifyType) throws ServiceException,
			ServiceDaoException;

	/**
	 * 获取主键 根据 终端用户安全验证信息用户ID 和 验证类型 (PUBLIC).
	 *
	 * @param uid
	 *            用户ID
	 * @param verifyType
	 *            验证类型
	 * @return 主键
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public Long getUserSecurityIdByUidAndVerifyType(Long uid, Integer verifyType)
			throws ServiceException, ServiceDaoException;

	/**
	 * 获取主键 根据 终端用户安全验证信息 手机 和 验证类型 (PUBLIC).
	 *
	 * @param mobile
	 *            手机
	 * @param verifyType
	 *            验证类型
	 * @return 主键
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public Long getUserSecurityIdByMobileAndVerifyType(Long mobile,
			Integer verifyType) throws ServiceException, ServiceDaoException;

	/**
	 * 获取终端用户安全验证信息 根据 uid 和mobile (PUBLIC).
	 *
	 * @param uid
	 *            用户ID
	 * @param mobile
	 *            手机
	 * @param verifyType
	 *            验证类型
	 *
	 * @return 终端用户安全验证信息
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public UserSecurity getUserSecurity(Long uid, Long mobile,
			Integer verifyType) throws ServiceException, ServiceDaoException;

	/**
	 * 获取终端用户安全验证信息 根据 uid 和 验证类型 (PUBLIC).
	 *
	 * @param uid
	 *            用户ID
	 * @param verifyType
	 *            验证类型
	 * @return 终端用户安全验证信息
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public UserSecurity getUserSecurityByUid(Long uid, Integer verifyType)
			throws ServiceException, ServiceDaoException;
	/**
	 * 获取终端用户安全验证信息 根据 mobile 和 验证类型 (PUBLIC).
	 *
	 * @param mobile
	 *            手机
	 * @param verifyType
	 *            验证类型
	 * @return 终端用户安全验证信息
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public UserSecurity getUserSecurityByMobile(Long mobile, Integer verifyType)
			throws ServiceException, ServiceDaoException;

	/**
	 * 增加 终端用户安全验证信息验证次数计数 (PUBLIC).
	 *
	 * @param userSecurity
	 *            用户安全验证信息
	 * @return "是否更新成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean incrementVerifyCount(UserSecurity userSecurity)
			throws ServiceException, ServiceDaoException;

	/**
	 * 设置 终端用户到锁定状态 (PUBLIC).
	 *
	 * @param userSecurity
	 *            用户安全验证信息
	 * @return "是否更新成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean setUserIntoLockedState(UserSecurity userSecurity)
			throws ServiceException, ServiceDaoException;

	/**
	 * 解除 终端用户到锁定状态 (PUBLIC).
	 *
	 * @param userSecurity
	 *            用户安全验证信息
	 * @return "是否更新成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean setUserIntoUnlockedState(UserSecurity userSecurity)
			throws ServiceException, ServiceDaoException;

	/**
	 * 清理过期无效 终端用户安全验证信息数据 (PUBLIC).
	 *
	 * @return "是否清理成功"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean cleanUpInvalidData() throws ServiceException,
			ServiceDaoException;

	/**
	 * 终端用户能进行下一次尝试重置 终端用户安全验证信息 (PUBLIC).
	 *
	 * @param userSecurity
	 *            用户安全验证信息
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public void cleanUpUserTryInfoOnSuccess(UserSecurity userSecurity)
			throws ServiceException, ServiceDaoException;

	/**
	 * 当终端用户过期重置终端用户安全验证信息 (PUBLIC).
	 *
	 * @param userSecurity
	 *            用户安全验证信息
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public void cleanUpUserTryInfoOnLockedTimeout(UserSecurity userSecurity)
			throws ServiceException, ServiceDaoException;

	/**
	 * 终端用户是不是一个锁定状态 (PUBLIC).
	 *
	 * @param userSecurity
	 *            用户安全验证信息
	 * @return "是或否"
	 * @throws ServiceException
	 * @throws ServiceDaoException
	 */
	public boolean isLockedUser(UserSecurity userSecurity)
			throws ServiceException, ServiceDaoException;

	/**
	 * 根据 手机 获取终端用户安全验证信息 ID列表 (PUBLIC).
	 *
	 * @param mobile
	 *            手机
	 *
	 */
	public List<Long> getUserSecurityIdsByMobile(Long mobile)
			throws ServiceException, ServiceDaoException;

	/**
	 * 根据 用户ID 获取终端用户安全验证信息 ID列表 (PUBLIC).
	 *
	 * @param uid
	 *            用户ID
	 *
	 */
	public List<Long> getUserSecurityIdsByUid(Long uid)
			throws ServiceException, ServiceDaoException;
}
