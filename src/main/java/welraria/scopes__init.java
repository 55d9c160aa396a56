/*
 * Registers the welraria.scopes namespace with the Clojure runtime the first time this class is
 * initialized. The static block first fills every constant field through __init0, then pushes the
 * namespace and this class's loader as thread bindings, runs load, and pops the bindings. load
 * switches into the namespace and marks *resources* dynamic. It then binds close-resources,
 * with-scope, closeable?, scoped! and scoped-thunk! to function objects, each with its own
 * metadata map. __init0 must run before load, because load reads the constant fields it sets.
 */
package welraria;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class scopes__init
{
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static Keyword const__9;
public static AFn const__10;
public static Var const__11;
public static Object const__12;
public static Keyword const__13;
public static Object const__14;
public static AFn const__15;
public static Var const__16;
public static Object const__17;
public static Object const__18;
public static AFn const__19;
public static Var const__20;
public static Object const__21;
public static Object const__22;
public static AFn const__23;
public static Var const__24;
public static Object const__25;
public static Object const__26;
public static AFn const__27;
public static Var const__28;
public static Object const__29;
public static Object const__30;
public static AFn const__31;

static{
  // Any Throwable, checked or not, is passed on unchanged through rethrow, so class initialization
  // fails with the original error rather than a wrapped one.
  try{
    __init0();
    clojure.lang.Compiler.pushNSandLoader(Class.forName("welraria.scopes__init").getClassLoader());
    try{
      load();
    }
    finally{
      Var.popThreadBindings();
    }
  }
  catch(Throwable thrown){
    throw rethrow(thrown);
  }
}

public static void load() throws Exception{
  ((IFn)const__0.getRawRoot()).invoke(const__1);
  new scopes$loading__4910__auto__().invoke();
  // The transaction runs only when the namespace symbol differs from clojure.core, which is the
  // case for the two symbols set in __init0.
  if(!const__1.equals(const__2)){
    LockingTransaction.runInTransaction(new scopes$fn__48());
  }
    const__3.setDynamic(true).setMeta((IPersistentMap)const__10);
    final Var closeResources = const__11;
    closeResources.setMeta((IPersistentMap)const__15);
    // bindRoot sets the root value that every thread sees unless it has its own binding.
    closeResources.bindRoot(new scopes$close_resources());
    final Var withScope = const__16;
    withScope.setMeta((IPersistentMap)const__19);
    withScope.bindRoot(new scopes$with_scope());
    // setMacro marks with-scope so its & body arguments are expanded at compile time rather than
    // evaluated and passed to a call.
    withScope.setMacro();
    final Var closeable = const__20;
    closeable.setMeta((IPersistentMap)const__23);
    closeable.bindRoot(new scopes$closeable_QMARK_());
    final Var scoped = const__24;
    scoped.setMeta((IPersistentMap)const__27);
    // The arglists in const__27 list two arities: [obj], guarded by the :pre condition (closeable?
    // obj), and [obj f].
    scoped.bindRoot(new scopes$scoped_BANG_());
    final Var scopedThunk = const__28;
    scopedThunk.setMeta((IPersistentMap)const__31);
    scopedThunk.bindRoot(new scopes$scoped_thunk_BANG_());
  }

/**
 * Each metadata map pairs :line with the source line (13, 15, 38, 46, 49, 59) and :column with 1,
 * plus the file path.
 */
public static void __init0(){
  const__0 = (Var)RT.var("clojure.core","in-ns");
  const__1 = (AFn)Symbol.intern(null,"welraria.scopes");
  const__2 = (AFn)Symbol.intern(null,"clojure.core");
  const__3 = (Var)RT.var("welraria.scopes",/* ^:dynamic */ "*resources*");
  const__4 = (Keyword)RT.keyword(null, "file");
  const__5 = (Keyword)RT.keyword(null, "column");
  const__6 = 1;
  const__7 = (Keyword)RT.keyword(null, "line");
  const__8 = 13;
  const__9 = (Keyword)RT.keyword(null, "dynamic");
  const__10 = (AFn)RT.map(const__9, Boolean.TRUE,const__5,1,const__7,13,const__4,"welraria/scopes.clj");
  const__11 = (Var)RT.var("welraria.scopes","close-resources");
  const__12 = 15;
  const__13 = (Keyword)RT.keyword(null, "arglists");
  // Two arglists for close-resources: no arguments, and one argument t tagged Throwable.
  const__14 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{}),RT.vector(new Object[]{((IObj)Symbol.intern(null, "t")).withMeta((IPersistentMap)RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Throwable")))})}));
  const__15 = (AFn)RT.map(const__13,const__14,const__5,1,const__7,15,const__4,"welraria/scopes.clj");
  const__16 = (Var)RT.var("welraria.scopes","with-scope");
  const__17 = 38;
  const__18 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "&"),Symbol.intern(null, "body")})}));
  const__19 = (AFn)RT.map(const__13,const__18,const__5,1,const__7,38,const__4,"welraria/scopes.clj");
  const__20 = (Var)RT.var("welraria.scopes","closeable?");
  const__21 = 46;
  const__22 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "obj")})}));
  const__23 = (AFn)RT.map(const__13,const__22,const__5,1,const__7,46,const__4,"welraria/scopes.clj");
  const__24 = (Var)RT.var("welraria.scopes","scoped!");
  const__25 = 49;
  const__26 = PersistentList.create(Arrays.asList(new Object[]{((IObj)RT.vector(new Object[]{Symbol.intern(null, "obj")})).withMeta((IPersistentMap)RT.map(RT.keyword(null, "pre"), RT.vector(new Object[]{((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "closeable?"),Symbol.intern(null, "obj")}))).withMeta((IPersistentMap)RT.map(const__7, 51, const__5, 13))}))),RT.vector(new Object[]{Symbol.intern(null, "obj"),Symbol.intern(null, "f")})}));
  const__27 = (AFn)RT.map(const__13,const__26,const__5,1,const__7,49,const__4,"welraria/scopes.clj");
  const__28 = (Var)RT.var("welraria.scopes","scoped-thunk!");
  const__29 = 59;
  const__30 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "f")})}));
  const__31 = (AFn)RT.map(const__13,const__30,const__5,1,const__7,59,const__4,"welraria/scopes.clj");
}

/**
 * The unchecked cast to T lets a checked Throwable leave without being declared. The method never
 * returns; its RuntimeException return type only lets callers write throw rethrow(x).
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
  throw (T)thrown;
}
}
