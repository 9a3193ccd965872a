/*
 * Wires the user-dimension, verify-code and user-security clients to in-memory services and runs
 * one pass through each of them. A user's dimension path is stored and read back. An SMS code is
 * stored, found again by mobile and function type, and sent. A login security record then has its
 * verify count raised until no tries are left, and is locked. The try-count and lock-time maps are
 * set on the security service before it is handed to its client.
 */
package com.norrevel.wealth.verifycode.example;

import com.norrevel.sca.wealth.verifycode.client.UserDimSCAClient;
import com.norrevel.sca.wealth.verifycode.client.UserSecuritySCAClient;
import com.norrevel.sca.wealth.verifycode.client.WealthVerifyCodeSCAClient;
import com.norrevel.sca.wealth.verifycode.util.UserSecurityUtil;
import com.norrevel.sms.SmsResult;
import com.norrevel.wealth.verifycode.model.UserDim;
import com.norrevel.wealth.verifycode.model.UserSecurity;
import com.norrevel.wealth.verifycode.model.WealthVerifyCode;
import com.norrevel.wealth.verifycode.service.impl.UserDimServiceImpl;
import com.norrevel.wealth.verifycode.service.impl.UserSecurityServiceImpl;
import com.norrevel.wealth.verifycode.service.impl.WealthVerifyCodeServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The start of the library: does the host's part, handing each SCA client the stand-in of stubs/
 * in the place of the remote service, as the SCA runtime would, then uses the clients as a caller
 * does.
 */
public class VerifyCodeExample {

	public static void main(String[] args) throws Exception {
		Integer login = UserSecurity.VERIFY_TYPE_LOCKED_BY_PASSWORD_ON_LOGIN;
		// Login allows 5 tries and locks for 24 * 60 * 60 * 1000 = 86,400,000 ms (one day).
		// Register allows 3 tries and locks for 30 * 60 * 1000 = 1,800,000 ms (30 minutes). The
		// login entries are required, because getUserLeftTryCount throws ServiceDaoException for a
		// verify type with no try count.
		Map<Integer, Long> tryCount = new HashMap<Integer, Long>();
		tryCount.put(login, 5L);
		tryCount.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER, 3L);
		Map<Integer, Long> lockTime = new HashMap<Integer, Long>();
		lockTime.put(login, 24 * 60 * 60 * 1000L);
		lockTime.put(UserSecurity.VERIFY_TYPE_LOCKED_BY_MOBILE_ON_REGISTER, 30 * 60 * 1000L);
		UserSecurityServiceImpl userSecurityService = new UserSecurityServiceImpl();
		userSecurityService.setSecurityTryCountParam(tryCount);
		userSecurityService.setSecurityLockTimeParam(lockTime);

		UserDimSCAClient userDimClient = new UserDimSCAClient();
		userDimClient.setUserDimService(new UserDimServiceImpl());
		WealthVerifyCodeSCAClient verifyCodeClient = new WealthVerifyCodeSCAClient();
		verifyCodeClient.setWealthVerifyCodeService(new WealthVerifyCodeServiceImpl());
		UserSecuritySCAClient userSecurityClient = new UserSecuritySCAClient();
		userSecurityClient.setUserSecurityService(userSecurityService);

		Long userId = 10001L;
		Long mobile = 13800138000L;

		UserDim userDim = new UserDim();
		userDim.setUserId(userId);
		userDim.setDimPath("/cn/beijing/haidian");
		userDimClient.insert(userDim);
		System.out.println("用户 " + userId + " 的行政维度: " + userDimClient.getDimPathByUserId(userId));

		WealthVerifyCode verifyCode = new WealthVerifyCode();
		verifyCode.setMobile(mobile);
		verifyCode.setFunctionType(1);
		verifyCode.setCode("246810");
		verifyCodeClient.insert(verifyCode);
		// The id is looked up by mobile and function type 1 rather than kept from insert. When
		// several codes share that pair, the newest one is returned, as the client test shows.
		Long verifyCodeId = verifyCodeClient.getIdByMobileAndFunctionType(mobile, 1);
		String code = verifyCodeClient.getObjectById(verifyCodeId).getCode();
		SmsResult smsResult = verifyCodeClient.sendSimpleMessage(String.valueOf(mobile), "您的验证码是 " + code);
		System.out.println("验证码 " + verifyCodeId + " 已发送: " + smsResult.isSuccess() + ", 条数 "
				+ smsResult.getSentCount());

		UserSecurity userSecurity = new UserSecurity();
		userSecurity.setUid(userId);
		userSecurity.setMobile(mobile);
		userSecurity.setVerifyType(login);
		// The later calls pass this object, so it must carry the id that insert returned.
		userSecurity.setId(userSecurityClient.insert(userSecurity));
		Integer leftTryCount;
		// With 5 tries, the first increment leaves 5 - 1 = 4. The loop ends after the fifth
		// increment, having printed 4, 3, 2, 1, 0, and the record is then locked.
		do {
			userSecurityClient.incrementVerifyCount(userSecurity);
			leftTryCount = UserSecurityUtil.getUserLeftTryCount(userSecurityClient.getObjectById(userSecurity
					.getId()), userSecurityClient.getSecurityTryCountParam());
			System.out.println("密码错误，剩余尝试次数: " + leftTryCount);
		} while (leftTryCount > 0);
		userSecurityClient.setUserIntoLockedState(userSecurity);
		System.out.println(UserSecurityUtil.verifyTypeMap.get(login) + " 已锁定: "
				+ userSecurityClient.isLockedUser(userSecurity));
	}

}
