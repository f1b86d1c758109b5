/*
 * A named, non-pure function whose body is an expression string, evaluated with its arguments
 * bound as local variables. call maps each parameter name to the argument at the same position and
 * wraps that map in a new Environment together with the caller's listeners. It then evaluates the
 * body in a fresh MainRepository that reuses the caller's actions, parent and child. Inputs and
 * schema are returned exactly as given.
 */
package app.registry;

import app.action.ActionFactory;
import app.activitypage.MainRepository;
import app.animation.FunctionInvoker;
import app.content.TaggedWrapper;
import app.expression.BaseFunction;
import app.expression.ExpressionEvaluator;
import app.expression.ExpressionToken;
import app.expression.FunctionSchema;
import app.view.delegate.ViewBoundHolder;
import listeners.Environment;
import listeners.ListenerSet;

import fc.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CallableFunction extends BaseFunction {
    public final String name;
    public final ArrayList inputs;
    public final FunctionSchema schema;
    public final ArrayList paramNames;
    public final ExpressionEvaluator evaluator;

    public CallableFunction(String name, ArrayList inputs, FunctionSchema schema, ArrayList paramNames, String body) {
        this.name = name;
        this.inputs = inputs;
        this.schema = schema;
        this.paramNames = paramNames;
        // The body is wrapped in an ExpressionEvaluator once here, and every call reuses that same
        // evaluator.
        this.evaluator = new ExpressionEvaluator(body);
    }

    @Override // app.expression.BaseFunction
    public final Object call(MainRepository mainRepository, ExpressionToken expressionToken, List list) {
        // Bind each argument to the parameter name at the same position.
        LinkedHashMap vars = new LinkedHashMap();
        Iterator it = this.paramNames.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                o_2.a0();
                throw null;
            }
            // list must hold at least as many items as there are parameter names, or list.get
            // throws; extra arguments are ignored. Example: names [a, b] with arguments [1, 2, 3]
            // bind a=1 and b=2. A repeated name keeps its later argument.
            vars.put((String) next, list.get(i));
            i = nextIndex;
        }
        // The new Environment holds only the parameter bindings, not the caller's variables, but
        // it shares the caller's listeners.
        Environment environment = new Environment((ListenerSet) mainRepository.listeners, new ViewBoundHolder(vars));
        TaggedWrapper taggedWrapper = (TaggedWrapper) mainRepository.parent;
        // The body runs against the new repository, and its result becomes the result of call.
        return new FunctionInvoker(new MainRepository(environment, (ActionFactory) mainRepository.actions, taggedWrapper, (TaggedWrapper) mainRepository.child)).invoke(this.evaluator);
    }

    @Override // app.expression.BaseFunction
    public final List getInputs() {
        return this.inputs;
    }

    @Override // app.expression.BaseFunction
    public final String getName() {
        return this.name;
    }

    @Override // app.expression.BaseFunction
    public final FunctionSchema getSchema() {
        return this.schema;
    }

    @Override // app.expression.BaseFunction
    public final boolean isPure() {
        return false;
    }
}
