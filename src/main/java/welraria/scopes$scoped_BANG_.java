/*
 * Registers a value with the current scope and hands the same value back; the one-argument form
 * requires an AutoCloseable and closes it, the two-argument form calls f with it.
 */
package welraria;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class scopes$scoped_BANG_ extends AFunction
{
public static final Var const__0 = (Var)RT.var("welraria.scopes","closeable?");
public static final Var const__1 = (Var)RT.var("welraria.scopes","scoped-thunk!");
public static final Var const__2 = (Var)RT.var("clojure.core","partial");
public static final AFunction const__3 = new AFunction(){
  public Object invoke(Object closeable){
    try{
      ((AutoCloseable)closeable).close();
    }
    catch(Exception e){
      // sneakyThrow rethrows close's checked exception unwrapped, so close-resources records the
      // original failure.
      throw Util.sneakyThrow(e);
    }
    return null;
  }
};

public Object invoke(Object obj){
  // Anything that closeable? rejects, including nil, fails here before anything is registered.
  if(!RT.booleanCast(((IFn)const__0.getRawRoot()).invoke(obj))){
    throw new AssertionError("Assert failed: (closeable? obj)");
  }
  return invoke(obj, const__3);
}

/**
 * partial fixes obj as f's only argument, giving the zero-argument closer that scoped-thunk!
 * stores.
 */
public Object invoke(Object obj, Object f){
  ((IFn)const__1.getRawRoot()).invoke(((IFn)const__2.getRawRoot()).invoke(f, obj));
  return obj;
}
}
