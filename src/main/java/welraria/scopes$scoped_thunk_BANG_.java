/*
 * Pushes a closer onto the atom bound to *resources* and returns it unchanged; conj on a list puts
 * it at the front, so closing runs it first.
 */
package welraria;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class scopes$scoped_thunk_BANG_ extends AFunction
{
public static final Var const__0 = (Var)RT.var("welraria.scopes","*resources*");
public static final Var const__1 = (Var)RT.var("clojure.core","conj");

public Object invoke(Object f){
  ((IAtom)const__0.get()).swap((IFn)const__1.getRawRoot(), f);
  return f;
}
}
