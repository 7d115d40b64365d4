/*
 * Typed DAO contract for UserLogEntity that adds nothing to the GenericDao operations.
 */
package com.lanvizo.dsp.core.annotation;

import com.lanvizo.dsp.core.dao.GenericDao;


public interface LogAnnotationDao extends GenericDao<UserLogEntity>{

}
