/*
 * Fans every ScopeContributor call out to each element of v_2.b in iteration order. The collect
 * methods hand the same result object to each contributor, so entries accumulate in contributor
 * order. The compute methods concatenate each contributor's returned list into a new ArrayList.
 * Each element is cast to ScopeContributor, so any other element type throws ClassCastException.
 * An empty v_2.b leaves result untouched or yields an empty list.
 */
package app.scope

import Uc.ClassDescriptorImpl

import div.storage.ScopeContext

import fc.v_2

import fd.Name

import gc.ResultCollector

import Hc.ClassDescriptor

class DelegatingScopeContributor : ScopeContributor {
    override fun collectFunctions(
        context: ScopeContext,
        thisDescriptor: ClassDescriptor,
        result: ArrayList<Any>
    ) {
        // Every contributor writes into the same result list, so earlier contributors' entries
        // stay first and duplicates across contributors are kept.
        val iterator = v_2.b.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ScopeContributor).collectFunctions(context, thisDescriptor, result)
        }
    }

    override fun collectFunctionsByName(
        context: ScopeContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ArrayList<Any>
    ) {
        val iterator = v_2.b.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ScopeContributor).collectFunctionsByName(context, thisDescriptor, name, result)
        }
    }

    /**
     * Here result is a ResultCollector rather than a list, but it is passed to each contributor in
     * the same way.
     */
    override fun collectPropertiesByName(
        context: ScopeContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ResultCollector
    ) {
        val iterator = v_2.b.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ScopeContributor).collectPropertiesByName(context, thisDescriptor, name, result)
        }
    }

    override fun collectClassPropertiesByName(
        context: ScopeContext,
        thisDescriptor: ClassDescriptorImpl,
        name: Name,
        result: ArrayList<Any>
    ) {
        val iterator = v_2.b.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ScopeContributor).collectClassPropertiesByName(context, thisDescriptor, name, result)
        }
    }

    /**
     * Returns a fresh list on each call. For example, contributors returning [f] and [f, g] give
     * [f, f, g], with no duplicates removed.
     */
    override fun computeFunctions(context: ScopeContext, thisDescriptor: ClassDescriptor): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (contributor in v_2.b) {
            list.addAll((contributor as ScopeContributor).computeFunctions(context, thisDescriptor))
        }
        return list
    }

    override fun computeProperties(context: ScopeContext, thisDescriptor: ClassDescriptor): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (contributor in v_2.b) {
            list.addAll((contributor as ScopeContributor).computeProperties(context, thisDescriptor))
        }
        return list
    }

    override fun computeNestedClasses(context: ScopeContext, thisDescriptor: ClassDescriptorImpl): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (contributor in v_2.b) {
            list.addAll((contributor as ScopeContributor).computeNestedClasses(context, thisDescriptor))
        }
        return list
    }
}
