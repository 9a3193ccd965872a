/*
 * Runs the user-dimension client against UserDimServiceImpl through insert, lookup by user id,
 * update and delete. Each step is checked both by the returned id and by the dim path.
 */
package com.norrevel.sca.wealth.verifycode.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrevel.wealth.verifycode.model.UserDim;
import com.norrevel.wealth.verifycode.service.impl.UserDimServiceImpl;

import org.junit.Test;

public class UserDimSCAClientTest {

	private static UserDim userDim(Long userId, String dimPath) {
		UserDim userDim = new UserDim();
		userDim.setUserId(userId);
		userDim.setDimPath(dimPath);
		return userDim;
	}

	@Test
	public void storesAndFindsDimensions() throws Exception {
		UserDimSCAClient client = new UserDimSCAClient();
		client.setUserDimService(new UserDimServiceImpl());

		Long first = client.insert(userDim(101L, "/cn/beijing"));
		Long second = client.insert(userDim(102L, "/cn/shanghai"));
		assertEquals(first, client.getIdByUserId(101L));
		assertEquals(second, client.getIdByUserId(102L));
		assertEquals("/cn/beijing", client.getDimPathByUserId(101L));
		assertEquals("/cn/shanghai", client.getDimPathByUserId(102L));
		// A user id that was never inserted gives null from both lookups rather than an exception.
		assertNull(client.getIdByUserId(103L));
		assertNull(client.getDimPathByUserId(103L));

		// The record fetched by id already carries that id, so update can find the stored row to
		// replace after only its path changes.
		UserDim moved = client.getObjectById(second);
		moved.setDimPath("/cn/shanghai/pudong");
		assertTrue(client.update(moved));
		assertEquals("/cn/shanghai/pudong", client.getDimPathByUserId(102L));

		assertTrue(client.delete(first));
		assertNull(client.getObjectById(first));
		assertNull(client.getIdByUserId(101L));
	}

}
