package com.norrevel.common.exception;

/**
 * Stand-in for the data-access exception of the maker's common library, which can't be had here.
 * Declared by the service methods and thrown by UserSecurityUtil around the failure it caught.
 */
public class ServiceDaoException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceDaoException(Throwable cause) {
		super(cause);
	}

}
