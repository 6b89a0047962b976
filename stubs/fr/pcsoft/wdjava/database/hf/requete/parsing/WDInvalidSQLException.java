// Stand-in for the runtime the generated code is built on: a query description that is not valid SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
    public WDInvalidSQLException(String message) { super(message); }
}
