import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rebuilds an object graph from ids and type ids. Each id is created once and then looked up, so
 * shared and cyclic references come back as one instance.
 */
class ObjectGraphReader {
	/**
	 * Both maps go from integer type id to Class. Custom ids are checked first, so an id found in
	 * both maps is read as a custom type.
	 */
	public ObjectGraphReader(InputStream inputStream, Map customClasses, Map builtinClasses) {
		input = new DataInputStream(inputStream);
		this.customClasses = customClasses;
		this.builtinClasses = builtinClasses;
	}

	private Object readTypedValue(int objectId, Class type) throws IOException, IllegalAccessException, InstantiationException {
		if (Map.class.isAssignableFrom(type)) {
			Map instance = (Map)type.newInstance();
			// Registered before its entries are read, so an entry pointing back at this id gets
			// this map rather than recursing forever.
			objectsById.put(objectId, instance);
			int count = input.readInt();
			for (int i = 0;i < count;++i)
				instance.put(readObject(), readObject());
			return instance;
		}
		if (List.class.isAssignableFrom(type)) {
			List instance = (List)type.newInstance();
			objectsById.put(objectId, instance);
			int count = input.readInt();
			for (int i = 0;i < count;++i)
				instance.add(readObject());
			return instance;
		}
		if (Set.class.isAssignableFrom(type)) {
			Set instance = (Set)type.newInstance();
			objectsById.put(objectId, instance);
			int count = input.readInt();
			for (int i = 0;i < count;++i)
				instance.add(readObject());
			return instance;
		}
		Object instance;
		if (type == Boolean.class)
			instance = readBoolean();
		else if (type == Byte.class)
			instance = readByte();
		else if (type == Character.class)
			instance = readChar();
		else if (type == Short.class)
			instance = readShort();
		else if (type == Integer.class)
			instance = readInt();
		else if (type == Long.class)
			instance = readLong();
		else if (type == Float.class)
			instance = readFloat();
		else if (type == Double.class)
			instance = readDouble();
		else if (type == BigDecimal.class)
			instance = new BigDecimal(input.readUTF());
		else if (type == BigInteger.class)
			instance = new BigInteger(input.readUTF());
		else if (type == String.class)
			instance = input.readUTF();
		else
			throw new IllegalArgumentException("Unsupported class:" + type);
		// Plain values hold no references, so registering them after reading is enough.
		objectsById.put(objectId, instance);
		return instance;
	}

	public byte readByte() throws IOException {
		return input.readByte();
	}

	public long readLong() throws IOException {
		return input.readLong();
	}

	public char readChar() throws IOException {
		return input.readChar();
	}

	public short readShort() throws IOException {
		return input.readShort();
	}

	public Object readArray(Class arrayType) throws IOException {
		Class componentType = arrayType.getComponentType();
		int length = input.readInt();
		// A length of -1 means a null array. Any other negative length is rejected.
		if (length == -1)
			return null;
		if (length < 0)
			throw new IOException("Invalid array length: " + length);
		// Capacity starts at no more than 1024 and grows only as elements arrive. A huge declared
		// length on a short stream therefore fails at end of input instead of allocating it all up
		// front.
		Object array = Array.newInstance(componentType, Math.min(length, INITIAL_ARRAY_CAPACITY));
		for (int i = 0;i < length;++i) {
			// The array grows only when full, and growth is capped at length, so the result has
			// exactly length slots. For example, length 3000 goes 1024, 2048, 3000.
			if (i == Array.getLength(array))
				array = growArray(array, componentType, length);
			if (componentType.isArray())
				Array.set(array, i, readArray(componentType));
			else if (componentType == Boolean.TYPE)
				Array.setBoolean(array, i, readBoolean());
			else if (componentType == Byte.TYPE)
				Array.setByte(array, i, readByte());
			else if (componentType == Character.TYPE)
				Array.setChar(array, i, readChar());
			else if (componentType == Short.TYPE)
				Array.setShort(array, i, readShort());
			else if (componentType == Integer.TYPE)
				Array.setInt(array, i, readInt());
			else if (componentType == Long.TYPE)
				Array.setLong(array, i, readLong());
			else if (componentType == Float.TYPE)
				Array.setFloat(array, i, readFloat());
			else if (componentType == Double.TYPE)
				Array.setDouble(array, i, readDouble());
			else
				Array.set(array, i, readObject());
		}
		return array;
	}

	private static Object growArray(Object array, Class componentType, int length) {
		int current = Array.getLength(array);
		// Long arithmetic keeps the doubling from overflowing int. The floor of 1 lets an empty
		// array grow.
		int capacity = (int)Math.min((long)length, Math.max(2L * current, 1L));
		Object grown = Array.newInstance(componentType, capacity);
		System.arraycopy(array, 0, grown, 0, current);
		return grown;
	}

	public boolean readBoolean() throws IOException {
		return input.readBoolean();
	}

	public int readInt() throws IOException {
		return input.readInt();
	}

	public Object readObject() throws IOException {
		try {
			int id = input.readInt();
			Object object = objectsById.get(id);
			// Id 0 is never registered, so it returns null without reading a type. An id seen
			// before returns the earlier instance and reads nothing more.
			if (id != 0 && object == null) {
				int type = input.readInt();
				Class customClass = (Class)customClasses.get(type);
				if (customClass != null) {
					object = customClass.newInstance();
					// Registered before restore so that references back to this object inside its
					// own data resolve to it.
					objectsById.put(id, object);
					((Restorable)object).restore(this);
				}
				else {
					Class builtinClass = (Class) builtinClasses.get(type);
					if (builtinClass == null)
						throw new IOException("Unknown type id: " + type);
					object = readTypedValue(id, builtinClass);
				}
			}
			return object;
		} catch(Exception e) {
			// Every failure, including reflection and cast errors, reaches the caller as an
			// IOException carrying the original cause.
			throw new IOException(e);
		}
	}

	public double readDouble() throws IOException {
		return input.readDouble();
	}

	public float readFloat() throws IOException {
		return input.readFloat();
	}


	private static final int INITIAL_ARRAY_CAPACITY = 1024;

	private Map objectsById = new HashMap();
	private DataInputStream input;
	private Map customClasses;
	private Map builtinClasses;




}
