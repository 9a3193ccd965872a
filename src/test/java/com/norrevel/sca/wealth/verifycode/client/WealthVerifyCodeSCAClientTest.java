/*
 * Tests the verify-code client against WealthVerifyCodeServiceImpl, all on one mobile. It covers
 * storing codes and finding them by function type, then the synchronous SMS sends and the counts
 * they report.
 */
package com.norrevel.sca.wealth.verifycode.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrevel.sms.SmsResult;
import com.norrevel.wealth.verifycode.model.WealthVerifyCode;
import com.norrevel.wealth.verifycode.service.impl.WealthVerifyCodeServiceImpl;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Before;
import org.junit.Test;

public class WealthVerifyCodeSCAClientTest {

	private static final Long MOBILE = 13800000001L;

	private final WealthVerifyCodeSCAClient client = new WealthVerifyCodeSCAClient();

	@Before
	public void wire() {
		client.setWealthVerifyCodeService(new WealthVerifyCodeServiceImpl());
	}

	private static WealthVerifyCode verifyCode(Integer functionType, String code) {
		WealthVerifyCode wealthVerifyCode = new WealthVerifyCode();
		wealthVerifyCode.setMobile(MOBILE);
		wealthVerifyCode.setFunctionType(functionType);
		wealthVerifyCode.setCode(code);
		return wealthVerifyCode;
	}

	@Test
	public void storesAndFindsVerifyCodes() throws Exception {
		List<WealthVerifyCode> inserted = client.insertList(Arrays.asList(verifyCode(1, "111111"),
				verifyCode(2, "222222")));
		Long second = inserted.get(1).getId();
		// A second code for function type 1 is inserted after the first, so the lookup returns
		// this newer id. Type 2 keeps its one code, and type 3 has none.
		Long newer = client.insert(verifyCode(1, "333333"));
		assertEquals(newer, client.getIdByMobileAndFunctionType(MOBILE, 1));
		assertEquals(second, client.getIdByMobileAndFunctionType(MOBILE, 2));
		assertNull(client.getIdByMobileAndFunctionType(MOBILE, 3));

		WealthVerifyCode changed = client.getObjectById(newer);
		changed.setCode("444444");
		assertTrue(client.update(changed));
		assertEquals("444444", client.getObjectsByIds(Arrays.asList(newer)).get(0).getCode());

		assertTrue(client.delete(newer));
		// With the newer code deleted, the lookup falls back to the older type-1 code from
		// insertList.
		assertEquals(inserted.get(0).getId(), client.getIdByMobileAndFunctionType(MOBILE, 1));
	}

	@Test
	public void sendsMessages() throws Exception {
		// Each comma-separated number counts as one sent message, so two numbers give 2.
		SmsResult simple = client.sendSimpleMessage("13800000001,13800000002", "验证码 123456");
		assertTrue(simple.isSuccess());
		assertEquals(2, simple.getSentCount());

		SmsResult group = client.sendSimpleMessageGroup(Arrays.asList(Pair.of("13800000001", "验证码 111111"),
				Pair.of("13800000002", "验证码 222222"), Pair.of("13800000003", "验证码 333333")));
		assertEquals(3, group.getSentCount());

		// The sign, sendtime and subcode values don't change the count: an empty sendtime still
		// sends to both numbers.
		SmsResult advanced = client.sendAdvancedMessage("【理财】", "", "01", "13800000001,13800000002", "验证码 123456");
		assertTrue(advanced.isSuccess());
		assertEquals(2, advanced.getSentCount());

		// An empty phone list splits into one empty number, which is skipped. So 0 of 1 messages
		// go out, and success is false.
		SmsResult empty = client.sendSimpleMessage("", "验证码 123456");
		assertFalse(empty.isSuccess());
		assertEquals(0, empty.getSentCount());
	}

}
