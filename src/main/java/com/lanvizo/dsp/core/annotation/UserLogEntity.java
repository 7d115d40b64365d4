/*
 * Persistent record of one logged operation: who acted, a one-character operation code, a
 * description, the target's name, the key's name and the key's value as text. The fields are set
 * only by the public constructor and read through getters. Hibernate assigns the id on save and
 * uses the protected no-argument constructor when it loads rows.
 */
package com.lanvizo.dsp.core.annotation;

import com.lanvizo.dsp.core.entity.Entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@javax.persistence.Entity
public class UserLogEntity extends Entity {

	@Id
	@GeneratedValue
	private Long id;

	private String userId;
	private char operationType;
	private String operationDescribe;
	private String targetName;
	private String primaryKey;
	private String keyValue;

	protected UserLogEntity() {
	}

	public UserLogEntity(String userId, char operationType, String operationDescribe, String targetName, String primaryKey, String keyValue) {
		this.userId = userId;
		this.operationType = operationType;
		this.operationDescribe = operationDescribe;
		this.targetName = targetName;
		this.primaryKey = primaryKey;
		this.keyValue = keyValue;
	}

	public Long getId() {
		return id;
	}

	public String getUserId() {
		return userId;
	}

	public char getOperationType() {
		return operationType;
	}

	public String getOperationDescribe() {
		return operationDescribe;
	}

	public String getTargetName() {
		return targetName;
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	public String getKeyValue() {
		return keyValue;
	}
}
