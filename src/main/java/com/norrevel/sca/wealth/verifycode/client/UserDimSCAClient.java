/*
 * Implements UserDimService by forwarding each call, with the same arguments, to another
 * UserDimService that is injected through the setter. The only state it holds is that one
 * reference. Return values and any ServiceException or ServiceDaoException pass back to the caller
 * untouched. The setter has to run before any service method, because every method dereferences
 * the delegate.
 */
package com.norrevel.sca.wealth.verifycode.client;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.wealth.verifycode.model.UserDim;
import com.norrevel.wealth.verifycode.service.UserDimService;

public class UserDimSCAClient implements UserDimService {

	/**
	 * Delegate that receives every call; it starts null and is only assigned by setUserDimService.
	 */
	private UserDimService userDimService;

	public UserDimService getUserDimService() {
		return userDimService;
	}

	public void setUserDimService(UserDimService userDimService) {
		this.userDimService = userDimService;
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserDimService#insert(com.norrevel.wealth.verifycode.model.UserDim)
	 */
	@Override
	public Long insert(UserDim userDim) throws ServiceException, ServiceDaoException {
		// The id comes straight from the delegate; nothing here checks it or defaults it.
		return userDimService.insert(userDim);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserDimService#delete(java.lang.Long)
	 */
	@Override
	public boolean delete(Long id) throws ServiceException, ServiceDaoException {
		return userDimService.delete(id);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserDimService#update(com.norrevel.wealth.verifycode.model.UserDim)
	 */
	@Override
	public boolean update(UserDim userDim) throws ServiceException, ServiceDaoException {
		return userDimService.update(userDim);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserDimService#getObjectById(java.lang.Long)
	 */
	@Override
	public UserDim getObjectById(Long id) throws ServiceException, ServiceDaoException {
		return userDimService.getObjectById(id);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserDimService#getIdByUserId(java.lang.Long)
	 */
	@Override
	public Long getIdByUserId(Long userId) throws ServiceException, ServiceDaoException {
		return userDimService.getIdByUserId(userId);
	}

	/**
	 * @see com.norrevel.wealth.verifycode.service.UserDimService#getDimPathByUserId(java.lang.Long)
	 */
	@Override
	public String getDimPathByUserId(Long userId) throws ServiceException, ServiceDaoException {
		return userDimService.getDimPathByUserId(userId);
	}

}
