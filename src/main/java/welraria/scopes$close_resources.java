package welraria;

import clojure.lang.AFunction;
import clojure.lang.IAtom2;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public final class scopes$close_resources extends AFunction
{
public static final Var const__0 = (Var)RT.var("welraria.scopes","*resources*");

public Object invoke(){
  Throwable first = closeAll(null);
  if(first != null){
    throw Util.sneakyThrow(first);
  }
  return null;
}

public Object invoke(Object t){
  throw Util.sneakyThrow(closeAll((Throwable)t));
}

// Empties the scope, then calls its closers, newest first; each failure after the first is
// added to the first as suppressed.
static Throwable closeAll(Throwable first){
  Object closers = ((IAtom2)const__0.get()).resetVals(PersistentList.EMPTY).nth(0);
  for(ISeq s = RT.seq(closers); s != null; s = s.next()){
    try{
      ((IFn)s.first()).invoke();
    }
    catch(Throwable failure){
      if(first == null){
        first = failure;
      }
      else{
        first.addSuppressed(failure);
      }
    }
  }
  return first;
}
}
