package com.norrevel.common.exception;

/**
 * Stand-in for the service exception of the maker's common library, which can't be had here.
 * Declared by every service method; nothing in this project throws it.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

}
