package com.norrevel.wealth.verifycode.service.impl;

import com.norrevel.wealth.verifycode.model.UserDim;
import com.norrevel.wealth.verifycode.service.UserDimService;

import java.util.Objects;

/**
 * Stand-in for the remote user-dimension service, which can't be had here: keeps the UserDim
 * records in memory.
 */
public class UserDimServiceImpl extends MemoryRecordService<UserDim> implements UserDimService {

	public UserDimServiceImpl() {
		super(UserDim::getId, UserDim::setId);
	}

	@Override
	public Long getIdByUserId(Long userId) {
		UserDim userDim = selectFirst(r -> Objects.equals(r.getUserId(), userId));
		return userDim == null ? null : userDim.getId();
	}

	@Override
	public String getDimPathByUserId(Long userId) {
		UserDim userDim = selectFirst(r -> Objects.equals(r.getUserId(), userId));
		return userDim == null ? null : userDim.getDimPath();
	}

}
