package com.norrevel.wealth.verifycode.service;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.sms.SmsResult;
import com.norrevel.wealth.verifycode.model.WealthVerifyCode;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.osoa.sca.annotations.Remotable;

/**
 * 理财验证码服务接口
 */

@Remotable
public interface WealthVerifyCodeService {

    /**
     * 理财验证码 添加到数据库中，返回主键 (PUBLIC).
     *
     * @param wealthVerifyCode
     *            理财验证码
     * @return 主键
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public Long insert(WealthVerifyCode wealthVerifyCode)
            throws ServiceException, ServiceDaoException;

    /**
     * 理财验证码列表 添加到数据库中 (公用).
     *
     * @param wealthVerifyCodeList
     *            理财验证码列表
     * @return 理财验证码列表
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public List<WealthVerifyCode> insertList(
            List<WealthVerifyCode> wealthVerifyCodeList)
            throws ServiceException, ServiceDaoException;

    /**
     * 理财验证码 从数据库中删除，返回 "是否删除成功" (PUBLIC).
     *
     * @param id
     *            主键
     * @return "是否删除成功"
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public boolean delete(Long id) throws ServiceException, ServiceDaoException;

    /**
     * 理财验证码 更新到数据库，返回 "是否更新成功" (PUBLIC).
     *
     * @param wealthVerifyCode
     *            理财验证码
     * @return "是否更新成功"
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public boolean update(WealthVerifyCode wealthVerifyCode)
            throws ServiceException, ServiceDaoException;

    /**
     * 理财验证码列表 更新到数据库，返回 "是否更新成功" (公共).
     *
     * @param wealthVerifyCodeList
     *            理财验证码列表
     * @return "是否更新成功"
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public boolean updateList(List<WealthVerifyCode> wealthVerifyCodeList)
            throws ServiceException, ServiceDaoException;

    /**
     * 理财验证码 获取根据数据库主键 (PUBLIC).
     *
     * @param id
     *            主键
     * @return 理财验证码
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public WealthVerifyCode getObjectById(Long id) throws ServiceException,
            ServiceDaoException;

    /**
     * 理财验证码 获取根据主键列表 (PUBLIC).
     *
     * @param ids
     *            主键列表
     * @return 理财验证码列表
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public List<WealthVerifyCode> getObjectsByIds(List<Long> ids)
            throws ServiceException, ServiceDaoException;

	/**
     * 获取主键 根据 理财验证码 手机和功能类型 (PUBLIC).
     *
     * @param mobile
     *            手机
     * @param functionType
     *            功能类型
     * @return 主键
     * @throws ServiceException
     * @throws ServiceDaoException
	 */
	public Long getIdByMobileAndFunctionType(Long mobile, Integer functionType)
            throws ServiceException, ServiceDaoException;

    /**
     * 异步方式发送中文短信 手机和短信内容 (PUBLIC).
     *
     * @param mobileNo
     *            手机
     * @param content
     *            短信内容
     * @throws ServiceException
     */
    public void sendMessageAsyn(String mobileNo, String content)
            throws ServiceException;

    /**
     * 异步方式发送高级中文短信
     *
     * @param mobileNo
     *            手机
     * @param content
     *            短信内容
     * @param srvCd
     *            服务代码
     * @param spCd
     *            Sp代码
     * @param channelNo
     *            通道编号
     * @throws ServiceException
     */
    public void sendAdvancedMessageAsyn(String mobileNo, String content,
            String srvCd, String spCd, String channelNo) throws ServiceException;

    /**
     * 同步方式发送中文短信
     *
     * @param mobileNo
     *            手机
     * @param content
     *            短信内容
     * @throws ServiceException
     */
    public SmsResult sendSimpleMessage(String mobileNo, String content)
            throws ServiceException;

    /**
     * 同步方式发送高级中文短信
     *
     * @param mobileNo
     *            手机
     * @param content
     *            短信内容
     * @param srvCd
     *            服务代码
     * @param spCd
     *            Sp代码
     * @param channelNo
     *            通道编号
     * @throws ServiceException
     * @return 短信发送状态报告
     */
    public SmsResult sendAdvancedMessage(String mobileNo, String content,
            String srvCd, String spCd, String channelNo) throws ServiceException;

    /**
     * 同步方式群发中文短信
     *
     * @param sendList
     * @return 短信发送状态报告
     * @throws ServiceException
     */
    public SmsResult sendSimpleMessageGroup(
            List<Pair<String, String>> sendList) throws ServiceException;

    /**
     * 同步方式群发高级中文短信
     *
     * @param content
     *            短信内容
     * @param srvCd
     *            服务代码
     * @param spCd
     *            Sp代码
     * @param sendList
     * @throws ServiceException
     * @return 短信发送状态报告
     */
    public SmsResult sendAdvancedMessageGroup(String content, String srvCd,
            String spCd, List<Pair<String, String>> sendList)
            throws ServiceException;

    /**
     * 异步方式群发中文短信
     *
     * @param sendList
     * @throws ServiceException
     */
    public void sendSimpleMessageGroupAsyn(List<Pair<String, String>> sendList)
            throws ServiceException;

    /**
     * 异步方式群发高级中文短信
     *
     * @param content
     *            短信内容
     * @param srvCd
     *            服务代码
     * @param spCd
     *            Sp代码
     * @param sendList
     * @throws ServiceException
     */
    public void sendAdvancedMessageGroupAsyn(String content, String srvCd,
            String spCd, List<Pair<String, String>> sendList)
            throws ServiceException;
}
