/*
 * Maps Java classes to ITypeParcel handlers that write values into an Android Parcel and read them
 * back. One registry, created through InstanceHolder, is filled in its constructor with handlers
 * for maps, lists, Parcelable and Serializable. getParcel picks a handler for a class and sends
 * arrays to ArrayTypeParcel. ArrayTypeParcel looks up the handler for the component type and calls
 * it once per element. A read must go through the same handler as the matching write, since each
 * handler defines its own layout.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.transsion.letswitch.ipc.type.ITypeParcel;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParcelTypeRegistry {

  /**
   * Keyed by exact class; register replaces an existing entry, and getParcel falls back to
   * supertype checks when a key is missing.
   */
  public final Map<Class, ITypeParcel> typeParcels = new HashMap<>();

  public ITypeParcel arrayParcel = new ArrayTypeParcel();

  public ParcelTypeRegistry() {
    register(HashMap.class, new HashMapParcel());
    register(LinkedHashMap.class, new LinkedHashMapParcel());
    register(Hashtable.class, new HashtableParcel());
    // One ListParcel instance serves both the ArrayList and List keys, so getParcel's List
    // fallback, which looks up the ArrayList key, reaches the same handler.
    ListParcel listParcel = new ListParcel();
    register(ArrayList.class, listParcel);
    register(List.class, listParcel);
    register(Parcelable.class, new ParcelableParcel());
    register(Serializable.class, new SerializableParcel());
  }

  /**
   * Returns null when the class is not an array, not a registered key and not assignable to any
   * checked type, so callers must handle a missing handler. For example, String has no key but
   * resolves through the Serializable check.
   */
  public static ITypeParcel getParcel(Class cls) {
    ParcelTypeRegistry registry = ParcelTypeRegistry.instance();
    if (cls.isArray()) {
      return registry.arrayParcel;
    } else {
      // exact match first, then the first registered supertype
      ITypeParcel itp = registry.typeParcels.get(cls);
      if (itp != null) {
        return itp;
      } else if (isAssignable(cls, HashMap.class)) {
        return registry.typeParcels.get(HashMap.class);
      } else if (isAssignable(cls, LinkedHashMap.class)) {
        return registry.typeParcels.get(LinkedHashMap.class);
      } else if (isAssignable(cls, Hashtable.class)) {
        return registry.typeParcels.get(Hashtable.class);
      } else if (isAssignable(cls, ArrayList.class) || isAssignable(cls, List.class)) {
        return registry.typeParcels.get(ArrayList.class);
      } else if (isAssignable(cls, Parcelable.class)) {
        return registry.typeParcels.get(Parcelable.class);
      } else if (isAssignable(cls, Serializable.class)) {
        return registry.typeParcels.get(Serializable.class);
      } else {
        return null;
      }
    }
  }

  /**
   * True when c1 is c2 or a subtype of it; a null on either side gives false instead of an
   * exception.
   */
  public static boolean isAssignable(Class c1, Class c2) {
    return c2 != null && c1 != null && c2.isAssignableFrom(c1);
  }

  public synchronized void register(Class cls, ITypeParcel par) {
    typeParcels.put(cls, par);
  }

  /**
   * The holder class is initialized on the first call, so the registry is built once, lazily, with
   * the JVM making that initialization thread-safe.
   */
  public static ParcelTypeRegistry instance() {
    return InstanceHolder.get();
  }

  public static class ArrayTypeParcel implements ITypeParcel {

    /**
     * Reads the layout writeToParcel produces: the length, the component Class, then for each
     * element a non-zero marker followed by the element. The cls argument is not used.
     */
    @Override
    public Object readFormParcel(Parcel in, Class cls) {
      Log.d("IPCService", "readFormParcel: ArrayTypeTypeParcel");
      int len = in.readInt();
      Class cc = (Class) in.readSerializable();
      Object list = Array.newInstance(cc, len);
      ITypeParcel tp = ParcelTypeRegistry.getParcel(cc);
      for (int i = 0; i < len; i++) {
        // tp is tested first, so the marker is read only when a handler exists. This matches the
        // writer, which writes neither marker nor element when there is no handler. Slots that are
        // not read keep the array default, null or zero.
        if (tp != null && in.readInt() != 0) {
          Object cr = tp.readFormParcel(in, cc);
          Array.set(list, i, cr);
        }
      }
      return list;
    }

    @Override
    public void writeToParcel(Parcel out, Class cls, Object obj, int flags) {
      int len = Array.getLength(obj);
      out.writeInt(len);

      // A given cls decides the component type; otherwise the runtime array class does.
      Class cc = (cls == null ? obj.getClass() : cls).getComponentType();
      out.writeSerializable(cc);
      ITypeParcel tp = ParcelTypeRegistry.getParcel(cc);
      for (int i = 0; i < len; i++) {
        Object o = Array.get(obj, i);
        if (tp != null) {
          out.writeInt(1);// is valid
          tp.writeToParcel(out, cc, cc.cast(o), flags);
        }
      }
    }
  }

  public static class HashMapParcel implements ITypeParcel<HashMap> {

    @Override public HashMap readFormParcel(Parcel in, Class cls) {
      HashMap map = new HashMap();
      // Values are read with this handler's own class loader, as in the other map and list
      // handlers.
      in.readMap(map, getClass().getClassLoader());
      return map;
    }

    @Override public void writeToParcel(Parcel out, Class cls, HashMap map, int flags) {
      out.writeMap(map);
    }
  }

  public static class LinkedHashMapParcel implements ITypeParcel<LinkedHashMap> {

    @Override public LinkedHashMap readFormParcel(Parcel in, Class cls) {
      LinkedHashMap map = new LinkedHashMap();
      in.readMap(map, getClass().getClassLoader());
      return map;
    }

    @Override public void writeToParcel(Parcel out, Class cls, LinkedHashMap map, int flags) {
      out.writeMap(map);
    }
  }

  public static class HashtableParcel implements ITypeParcel<Hashtable> {

    @Override public Hashtable readFormParcel(Parcel in, Class cls) {
      Hashtable ht = new Hashtable();
      in.readMap(ht, getClass().getClassLoader());
      return ht;
    }

    @Override public void writeToParcel(Parcel out, Class cls, Hashtable ht, int flags) {
      out.writeMap(ht);
    }
  }

  public static class ListParcel implements ITypeParcel<List> {
    @Override public List readFormParcel(Parcel in, Class cls) {
      List list = new ArrayList();
      //noinspection unchecked
      in.readList(list, getClass().getClassLoader());
      return list;
    }

    @Override public void writeToParcel(Parcel out, Class cls, List list, int flags) {
      out.writeList(list);
    }
  }

  public static class ParcelableParcel implements ITypeParcel<Parcelable> {

    @Override public Parcelable readFormParcel(Parcel in, Class cls) {
      // The class loader passed here must be able to load the concrete Parcelable type that was
      // written.
      return in.readParcelable(getClass().getClassLoader());
    }

    @Override public void writeToParcel(Parcel out, Class cls, Parcelable paracble, int flags) {
      out.writeParcelable(paracble, flags);
    }
  }

  public static class SerializableParcel implements ITypeParcel<Serializable> {

    @Override public Serializable readFormParcel(Parcel in, Class cls) {
      return in.readSerializable();
    }

    @Override public void writeToParcel(Parcel out, Class cls, Serializable ser, int flags) {
      out.writeSerializable(ser);
    }
  }

  public static final class InstanceHolder {
    public static final ParcelTypeRegistry instance = new ParcelTypeRegistry();

    public static ParcelTypeRegistry get() {
      return instance;
    }
  }
}
