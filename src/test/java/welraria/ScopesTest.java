/*
 * Loads the scopes namespace through Clojure and checks each function by evaluating a snippet and
 * comparing the result with a literal read as data.
 */
package welraria;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.Test;

public class ScopesTest
{
static final IFn LOAD_STRING = Clojure.var("clojure.core","load-string");
// load, unlike require, does not itself add the namespace to (loaded-libs).
static final Object LOADED = LOAD_STRING.invoke("(load \"/welraria/scopes\")"
    + " [(contains? (loaded-libs) 'welraria.scopes) (contains? (ns-refers 'welraria.scopes) 'map)]");

/**
 * Each snippet runs in a scopes-test namespace that refers all of welraria.scopes, so its vectors
 * and keywords compare by value.
 */
static void check(String expected, String code){
  assertEquals(Clojure.read(expected),
               LOAD_STRING.invoke("(ns scopes-test (:require [welraria.scopes :refer :all])) " + code));
}

@Test
public void loadingRefersCoreAndListsTheNamespace(){
  assertEquals(Clojure.read("[true true]"), LOADED);
}

@Test
public void withScopeReturnsTheBodyAfterClosingItsOwnLastFirst(){
  // Each scope closes its own closers, newest first: the inner scope logs :inner on exit, then the
  // outer logs :b before :a after :value is computed.
  check("[:value [:inner :b :a]]",
        "(let [log (atom []) r (with-scope (scoped-thunk! #(swap! log conj :a))"
        + " (with-scope (scoped-thunk! #(swap! log conj :inner)))"
        + " (scoped-thunk! #(swap! log conj :b)) :value)] [r @log])");
}

@Test
public void withScopeRethrowsTheBodyFailureWithCloseFailuresSuppressed(){
  // The body's exception wins, the close failure is suppressed on it, and :a still closes after
  // the newer throwing closer.
  check("[\"body\" [\"close\"] [:a]]",
        "(let [log (atom [])] (try (with-scope (scoped-thunk! #(swap! log conj :a))"
        + " (scoped-thunk! #(throw (Exception. \"close\"))) (throw (Exception. \"body\")))"
        + " (catch Exception e [(.getMessage e) (mapv #(.getMessage %) (.getSuppressed e)) @log])))");
}

@Test
public void closeResourcesRunsAllThrowsTheFirstFailureAndEmptiesTheScope(){
  // Called inside the scope, close-resources throws the newest closer's failure with the older
  // suppressed and empties the atom, so the second call returns nil.
  check("[\"last\" [\"first\"] nil]",
        "(with-scope (scoped-thunk! #(throw (Exception. \"first\"))) (scoped-thunk! #(throw (Exception. \"last\")))"
        + " (let [e (try (close-resources) (catch Exception e e))]"
        + " [(.getMessage e) (mapv #(.getMessage %) (.getSuppressed e)) (close-resources)]))");
}

@Test
public void closeableTellsAutoCloseablesApart(){
  check("[true false false]", "[(closeable? (java.io.StringReader. \"\")) (closeable? \"x\") (closeable? nil)]");
}

@Test
public void scopedClosesOrCallsFAndRefusesWhatCannotClose(){
  // scoped! returns the reader itself, the two-argument form passes :k to f, and reading after the
  // scope fails because the reader was closed.
  check("[[true :k] [:k] :closed \"Assert failed: (closeable? obj)\"]",
        "(let [log (atom []) r (java.io.StringReader. \"x\")"
        + " v (with-scope [(identical? r (scoped! r)) (scoped! :k #(swap! log conj %))])]"
        + " [v @log (try (.read r) (catch java.io.IOException _ :closed))"
        + " (try (scoped! \"x\") (catch AssertionError e (.getMessage e)))])");
}

@Test
public void scopedThunkReturnsFAndCallsItOnClose(){
  check("[true 1]", "(let [n (atom 0) f #(swap! n inc)] [(with-scope (identical? f (scoped-thunk! f))) @n])");
}
}
