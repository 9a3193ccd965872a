package com.norrevel.wealth.verifycode.service;

import com.norrevel.common.exception.ServiceDaoException;
import com.norrevel.common.exception.ServiceException;
import com.norrevel.wealth.verifycode.model.UserDim;

import org.osoa.sca.annotations.Remotable;

/**
 * 终端用户行政维度信息服务接口
 */

@Remotable
public interface UserDimService {
    /**
     * 终端用户行政维度信息 添加到数据库中，返回主键 (PUBLIC).
     * @param userDim 终端用户行政维度信息
     * @return 主键
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public Long insert(UserDim userDim) throws ServiceException , ServiceDaoException;

    /**
     * 终端用户行政维度信息 从数据库中删除，返回 "是否删除成功" (PUBLIC).
     * @param id 主键
     * @return "是否删除成功"
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public boolean delete(Long id) throws ServiceException , ServiceDaoException;

    /**
     * 终端用户行政维度信息 更新到数据库，返回 "是否更新成功" (PUBLIC).
     * @param userDim 终端用户行政维度信息
     * @return "是否更新成功"
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public boolean update(UserDim userDim) throws ServiceException , ServiceDaoException;

    /**
     * 终端用户行政维度信息 获取根据数据库主键 (PUBLIC).
     * @param id 主键
     * @return  终端用户行政维度信息
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public UserDim getObjectById(Long id) throws ServiceException , ServiceDaoException;

    /**
     * 获取 终端用户行政维度信息 根据 用户ID  (PUBLIC).
     * @param userId 用户ID
     * @return 主键
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public Long getIdByUserId(Long userId) throws ServiceException , ServiceDaoException;
    
    /**
     * 获取 行政维度信息 根据 用户ID  (PUBLIC).
     * @param userId 用户ID
     * @return 行政维度Path
     * @throws ServiceException
     * @throws ServiceDaoException
     */
    public String getDimPathByUserId(Long userId) throws ServiceException , ServiceDaoException;
}
