/*
 * Macro expander that runs a body inside a fresh *resources* atom and always closes what the body
 * registered, after a normal result or with the body's failure.
 */
package welraria;

import clojure.lang.AFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

public final class scopes$with_scope extends RestFn
{
public static final AFn const__0 = (AFn)Symbol.intern("clojure.core","binding");
public static final AFn const__1 = (AFn)Symbol.intern("welraria.scopes","*resources*");
public static final AFn const__2 = (AFn)Symbol.intern("clojure.core","atom");
public static final AFn const__3 = (AFn)Symbol.intern("clojure.core","let");
public static final AFn const__4 = (AFn)Symbol.intern(null,"result__49__auto__");
public static final AFn const__5 = (AFn)Symbol.intern(null,"try");
public static final AFn const__6 = (AFn)Symbol.intern(null,"do");
public static final AFn const__7 = (AFn)Symbol.intern(null,"catch");
public static final AFn const__8 = (AFn)Symbol.intern(null,"java.lang.Throwable");
public static final AFn const__9 = (AFn)Symbol.intern(null,"t__50__auto__");
public static final AFn const__10 = (AFn)Symbol.intern("welraria.scopes","close-resources");

/**
 * The two required arguments are the macro's implicit form and environment; everything after them
 * is the body.
 */
public int getRequiredArity(){
  return 2;
}

public Object doInvoke(Object form, Object env, Object body){
  // The catch hands the body's throwable to close-resources, whose one-argument form adds any
  // close failures as suppressed and always rethrows it.
  Object run = RT.list(const__5, RT.cons(const__6, body),
                       RT.list(const__7, const__8, const__9, RT.list(const__10, const__9)));
  // For example, (with-scope x) expands to (binding [*resources* (atom ())] (let [result (try (do
  // x) (catch Throwable t (close-resources t)))] (close-resources) result)).
  return RT.list(const__0, RT.vector(const__1, RT.list(const__2, PersistentList.EMPTY)),
                 RT.list(const__3, RT.vector(const__4, run), RT.list(const__10), const__4));
}
}
