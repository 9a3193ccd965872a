package com.norrevel.wealth.verifycode.service.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Part of the stand-ins for the remote verify-code service, which can't be had here: the record
 * methods that its services share, on one table of records kept in memory. Ids are given in
 * order; records are copied in and out, as they are when they cross the remotable interfaces.
 */
abstract class MemoryRecordService<T extends Serializable> {

	private final Map<Long, T> records = new LinkedHashMap<Long, T>();

	private final Function<T, Long> getIdOf;

	private final BiConsumer<T, Long> setIdOf;

	private long lastId;

	protected MemoryRecordService(Function<T, Long> getIdOf, BiConsumer<T, Long> setIdOf) {
		this.getIdOf = getIdOf;
		this.setIdOf = setIdOf;
	}

	public Long insert(T record) {
		T stored = SerializationUtils.clone(record);
		setIdOf.accept(stored, ++lastId);
		records.put(lastId, stored);
		return lastId;
	}

	public List<T> insertList(List<T> recordList) {
		List<T> inserted = new ArrayList<T>();
		for (T record : recordList) {
			inserted.add(getObjectById(insert(record)));
		}
		return inserted;
	}

	public boolean delete(Long id) {
		return records.remove(id) != null;
	}

	public boolean update(T record) {
		Long id = getIdOf.apply(record);
		if (!records.containsKey(id)) {
			return false;
		}
		records.put(id, SerializationUtils.clone(record));
		return true;
	}

	public boolean updateList(List<T> recordList) {
		boolean updated = true;
		for (T record : recordList) {
			updated &= update(record);
		}
		return updated;
	}

	public T getObjectById(Long id) {
		T stored = records.get(id);
		return stored == null ? null : SerializationUtils.clone(stored);
	}

	public List<T> getObjectsByIds(List<Long> ids) {
		List<T> found = new ArrayList<T>();
		for (Long id : ids) {
			T record = getObjectById(id);
			if (record != null) {
				found.add(record);
			}
		}
		return found;
	}

	/**
	 * Copies of the records that match, oldest first.
	 */
	protected List<T> select(Predicate<T> condition) {
		List<T> found = new ArrayList<T>();
		for (T stored : records.values()) {
			if (condition.test(stored)) {
				found.add(SerializationUtils.clone(stored));
			}
		}
		return found;
	}

	protected T selectFirst(Predicate<T> condition) {
		List<T> found = select(condition);
		return found.isEmpty() ? null : found.get(0);
	}

}
