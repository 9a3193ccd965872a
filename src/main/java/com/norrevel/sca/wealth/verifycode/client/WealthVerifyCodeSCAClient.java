/*
 * Implements WealthVerifyCodeService by forwarding every call, with its arguments unchanged, to a
 * WealthVerifyCodeService injected through setWealthVerifyCodeService. It covers two groups of
 * operations. The first is storing records and looking them up by id or by mobile and type. The
 * second is sending SMS in simple, advanced and grouped forms, each with one variant that returns
 * an SmsResult and one that returns nothing. Results and exceptions come from the delegate
 * untouched, and the delegate must be set before the first call.
 */
package com.norrevel.sca.wealth.verifycode.client;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.sms.SmsResult;
import com.norrevel.wealth.verifycode.model.WealthVerifyCode;
import com.norrevel.wealth.verifycode.service.WealthVerifyCodeService;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

public class WealthVerifyCodeSCAClient implements WealthVerifyCodeService {

	/**
	 * Only state; it is null until injected, and every method below dereferences it.
	 */
	private WealthVerifyCodeService wealthVerifyCodeService;

	public WealthVerifyCodeService getWealthVerifyCodeService() {
		return wealthVerifyCodeService;
	}

	/**
	 * Must run before any service method; no null check is made here.
	 */
	public void setWealthVerifyCodeService(WealthVerifyCodeService wealthVerifyCodeService) {
		this.wealthVerifyCodeService = wealthVerifyCodeService;
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#insert(com.norrevel.wealth.verifycode.model.WealthVerifyCode)
	 */
	@Override
	public Long insert(WealthVerifyCode wealthVerifyCode) throws ServiceException, ServiceDaoException {
		// Returns the delegate's id for the stored record.
		return wealthVerifyCodeService.insert(wealthVerifyCode);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#insertList(java.util.List)
	 */
	@Override
	public List<WealthVerifyCode> insertList(List<WealthVerifyCode> wealthVerifyCodeList) throws ServiceException,
			ServiceDaoException {
		return wealthVerifyCodeService.insertList(wealthVerifyCodeList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#delete(java.lang.Long)
	 */
	@Override
	public boolean delete(Long id) throws ServiceException, ServiceDaoException {
		return wealthVerifyCodeService.delete(id);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#update(com.norrevel.wealth.verifycode.model.WealthVerifyCode)
	 */
	@Override
	public boolean update(WealthVerifyCode wealthVerifyCode) throws ServiceException, ServiceDaoException {
		return wealthVerifyCodeService.update(wealthVerifyCode);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#updateList(java.util.List)
	 */
	@Override
	public boolean updateList(List<WealthVerifyCode> wealthVerifyCodeList) throws ServiceException, ServiceDaoException {
		return wealthVerifyCodeService.updateList(wealthVerifyCodeList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#getObjectById(java.lang.Long)
	 */
	@Override
	public WealthVerifyCode getObjectById(Long id) throws ServiceException, ServiceDaoException {
		return wealthVerifyCodeService.getObjectById(id);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#getObjectsByIds(java.util.List)
	 */
	@Override
	public List<WealthVerifyCode> getObjectsByIds(List<Long> ids) throws ServiceException, ServiceDaoException {
		return wealthVerifyCodeService.getObjectsByIds(ids);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#getIdByMobileAndFunctionType(java.lang.Long,
	 *      java.lang.Integer)
	 */
	@Override
	public Long getIdByMobileAndFunctionType(Long mobile, Integer type) throws ServiceException, ServiceDaoException {
		// Both keys go to the delegate as given, and the delegate decides what is returned when
		// nothing matches.
		return wealthVerifyCodeService.getIdByMobileAndFunctionType(mobile, type);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendMessageAsyn(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public void sendMessageAsyn(String phoneList, String msg) throws ServiceException {
		// The send methods declare only ServiceException, not ServiceDaoException, and this void
		// variant gives the caller no SmsResult, so only a thrown exception signals a failure
		// here.
		wealthVerifyCodeService.sendMessageAsyn(phoneList, msg);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendSimpleMessage(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public SmsResult sendSimpleMessage(String phoneList, String msg) throws ServiceException {
		// phoneList is a single String and is forwarded without splitting or validation here.
		return wealthVerifyCodeService.sendSimpleMessage(phoneList, msg);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendAdvancedMessage(java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public SmsResult sendAdvancedMessage(String sign, String sendtime, String subcode, String phoneList, String msg)
			throws ServiceException {
		// sign, sendtime and subcode are all Strings forwarded in declared order, so nothing here
		// would catch two of them being swapped at a call site.
		return wealthVerifyCodeService.sendAdvancedMessage(sign, sendtime, subcode, phoneList, msg);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendAdvancedMessageAsyn(java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void sendAdvancedMessageAsyn(String sign, String sendtime, String subcode, String phoneList, String msg)
			throws ServiceException {
		wealthVerifyCodeService.sendAdvancedMessageAsyn(sign, sendtime, subcode, phoneList, msg);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendSimpleMessageGroup(java.util.List)
	 */
	@Override
	public SmsResult sendSimpleMessageGroup(List<Pair<String, String>> phoneContentList) throws ServiceException {
		// Each Pair holds two Strings, passed on untouched, and one SmsResult comes back for the
		// whole list.
		return wealthVerifyCodeService.sendSimpleMessageGroup(phoneContentList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendAdvancedMessageGroup(java.lang.String,
	 *      java.lang.String, java.lang.String, java.util.List)
	 */
	@Override
	public SmsResult sendAdvancedMessageGroup(String sign, String sendtime, String subcode,
			List<Pair<String, String>> phoneContentList) throws ServiceException {
		return wealthVerifyCodeService.sendAdvancedMessageGroup(sign, sendtime, subcode, phoneContentList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendSimpleMessageGroupAsyn(java.util.List)
	 */
	@Override
	public void sendSimpleMessageGroupAsyn(List<Pair<String, String>> phoneContentList) throws ServiceException {
		// Grouped void variant; like sendMessageAsyn, it returns nothing the caller can inspect.
		wealthVerifyCodeService.sendSimpleMessageGroupAsyn(phoneContentList);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.WealthVerifyCodeService#sendAdvancedMessageGroupAsyn(java.lang.String,
	 *      java.lang.String, java.lang.String, java.util.List)
	 */
	@Override
	public void sendAdvancedMessageGroupAsyn(String sign, String sendtime, String subcode,
			List<Pair<String, String>> phoneContentList) throws ServiceException {
		wealthVerifyCodeService.sendAdvancedMessageGroupAsyn(sign, sendtime, subcode, phoneContentList);
	}

}
