/*
 * Registers a Hibernate-backed UserLogEntity DAO as bean logAnnotationDao; all of its behaviour is
 * inherited.
 */
package com.lanvizo.dsp.core.annotation;

import com.lanvizo.dsp.core.dao.hibernate.GenericDaoHibernate;

import org.springframework.stereotype.Repository;

@Repository("logAnnotationDao")
public class LogAnnotationDaoImpl extends GenericDaoHibernate<UserLogEntity> implements LogAnnotationDao{

}
