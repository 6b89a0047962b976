// Stand-in for the runtime the generated code is built on: what a project, component or collection belongs to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement { }
