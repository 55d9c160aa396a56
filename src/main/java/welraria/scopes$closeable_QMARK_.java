/*
 * Reports whether a value is AutoCloseable, answering false for nil.
 */
package welraria;

import clojure.lang.AFunction;

public final class scopes$closeable_QMARK_ extends AFunction
{
public Object invoke(Object obj){
  return obj instanceof AutoCloseable ? Boolean.TRUE : Boolean.FALSE;
}
}
