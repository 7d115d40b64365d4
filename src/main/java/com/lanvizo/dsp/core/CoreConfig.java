/*
 * Sets up the Spring context for the core package: it scans components, turns on annotation-driven
 * transactions and class-based AspectJ proxies, and reads connection settings from
 * jdbc.properties. The session factory is built on a driver-manager data source and handed to the
 * transaction manager, so DAO code that asks for the current session depends on a transaction that
 * this manager opens.
 */
package com.lanvizo.dsp.core;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@ComponentScan("com.lanvizo.dsp.core")
@EnableTransactionManagement(order = 0)
@EnableAspectJAutoProxy(proxyTargetClass = true)
@PropertySource("jdbc.properties")
public class CoreConfig {

	@Bean
	public LocalSessionFactoryBean sessionFactory(Environment env) {
		LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
		// DriverManagerDataSource opens a fresh connection on each request and does no pooling.
		sessionFactory.setDataSource(new DriverManagerDataSource(env.getProperty("jdbc.url"), env.getProperty("jdbc.username"), env.getProperty("jdbc.password")));
		sessionFactory.setPackagesToScan("com.lanvizo.dsp");
		sessionFactory.getHibernateProperties().setProperty("hibernate.hbm2ddl.auto", "update");
		return sessionFactory;
	}

	@Bean
	public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
		return new HibernateTransactionManager(sessionFactory);
	}
}
